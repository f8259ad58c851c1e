/*
 * Dialog with an optional title, a message and cancel and OK buttons. Each button dismisses the
 * dialog first and only then calls its own listener, if one was given.
 */
package net.brilator.greatwall.tools;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.brilator.greatwall.R;

/**
 * 确认对话框：标题、内容，取消与确定（确定有回调时才显示取消）
 */
public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context, String title, String message, final View.OnClickListener cancelListener,
			final View.OnClickListener okListener) {
		super(context);
		setContentView(R.layout.dialog_confirm_gw);
		TextView tvTitle = (TextView) findViewById(R.id.tv_confirm_title);
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setText(title);
		}
		((TextView) findViewById(R.id.tv_confirm_message)).setText(message);
		TextView btnCancel = (TextView) findViewById(R.id.btn_confirm_cancel);
		TextView btnOk = (TextView) findViewById(R.id.btn_confirm_ok);
		// With no OK listener the dialog becomes a one-button notice, and cancelListener then has
		// no visible button to fire from.
		btnCancel.setVisibility(okListener == null ? View.GONE : View.VISIBLE);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing before the callback lets a listener open another dialog without this
				// one still on screen.
				dismiss();
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null okListener the OK button still closes the dialog.
				dismiss();
				if (okListener != null) {
					okListener.onClick(v);
				}
			}
		});
	}
}
