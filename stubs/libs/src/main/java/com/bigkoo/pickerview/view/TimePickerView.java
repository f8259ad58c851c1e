// Stand-in for Android-PickerView (not served on Maven Central): year-month-day picker over DatePickerDialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Button;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final int textSizeSubmitCancel;

    public TimePickerView(Context context, OnTimeSelectListener listener, int textSizeSubmitCancel) {
        this.context = context;
        this.listener = listener;
        this.textSizeSubmitCancel = textSizeSubmitCancel;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            if (listener != null) {
                // The listener gets null as its View, whereas Android-PickerView passes the view
                // that was clicked.
                listener.onTimeSelect(picked.getTime(), null);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSubmitCancel);
            }
        }
    }
}
