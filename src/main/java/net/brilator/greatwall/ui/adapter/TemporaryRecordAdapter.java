/*
 * Fills payment-record rows for temporary parking records through QuickAdapter's convert; every
 * row shows the same title from a string resource, plus the payment method, the formatted amount,
 * the date and the plate number.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;

import java.util.ArrayList;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.ParkingTemporaryRecordInfo;
import net.brilator.greatwall.tools.adapter.QuickAdapter;

public class TemporaryRecordAdapter extends QuickAdapter<ParkingTemporaryRecordInfo> {
	
	/**
	 * Read once in the constructor and shared by all rows.
	 */
	private String mTitle;

	public TemporaryRecordAdapter(Context context, ArrayList<ParkingTemporaryRecordInfo> list) {
		super(context, R.layout.adapter_payment_record_list, list);
		mTitle = context.getString(R.string.home_temporary_card);
	}

	/**
	 * Lets a caller choose another row layout; convert sets text on the tv_title, tv_type,
	 * tv_money, tv_date and tv_detail ids in it.
	 */
	public TemporaryRecordAdapter(Context context, int layoutResId, ArrayList<ParkingTemporaryRecordInfo> list) {
		super(context, layoutResId, list);
		mTitle = context.getString(R.string.home_temporary_card);
	}

	@Override
	protected void convert(BaseAdapterHelper helper, ParkingTemporaryRecordInfo item) {
		helper.setText(R.id.tv_title, mTitle);
		helper.setText(R.id.tv_type, item.payment_method);
		// The amount is passed as the format argument of the pay_money_format string resource.
		helper.setText(R.id.tv_money,  context.getString(R.string.pay_money_format, item.pay_amount));
		helper.setText(R.id.tv_date, item.create_date);
		helper.setText(R.id.tv_detail, item.plate_number);
	}

}
