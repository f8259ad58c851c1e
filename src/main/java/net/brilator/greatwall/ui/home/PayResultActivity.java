/*
 * Payment result screen: shows the amount stored under "pay_money" in preferences, or an empty
 * string when none was saved, and closes on either the back or the done button.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.brilator.greatwall.R;
import net.brilator.greatwall.network.RecordPreferences;

/**
 * 支付结果：显示本次支付金额（"pay_money"）
 */
public class PayResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.gw_title_pay_result);
		String money = RecordPreferences.getInstance(this).getSharedValue("pay_money", "");
		((TextView) findViewById(R.id.tv_pay_money)).setText(getString(R.string.pay_money_format, money));
		// One listener serves both buttons, since both just close the screen.
		View.OnClickListener finish = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		};
		findViewById(R.id.tv_title_back).setOnClickListener(finish);
		findViewById(R.id.btn_done).setOnClickListener(finish);
	}
}
