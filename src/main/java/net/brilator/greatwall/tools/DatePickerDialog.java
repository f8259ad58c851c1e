/*
 * Wraps the platform date picker, opens it on the current date, bars earlier days, and passes the
 * picked date to the callback as a yyyy-MM-dd string via DateTimeUtils.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 日期选择（不早于今天），选择结果 yyyy-MM-dd
 */
public class DatePickerDialog {
	private final android.app.DatePickerDialog mDialog;

	public DatePickerDialog(Context context, final DateCallback callback) {
		Calendar now = Calendar.getInstance();
		mDialog = new android.app.DatePickerDialog(context, new android.app.DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// The picker's month is zero-based like Calendar's, so it passes straight to set;
				// the time of day stays at the current time.
				Calendar calendar = Calendar.getInstance();
				calendar.set(year, month, dayOfMonth);
				if (callback != null) {
					callback.onChoice(DateTimeUtils.calendarToDateStr(calendar));
				}
			}
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
		// Earlier days cannot be picked; the lower bound is one second before the moment the
		// dialog was built.
		mDialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		if (mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
}
