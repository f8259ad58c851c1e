/*
 * Builds a popup window that spans the screen width, wraps its content's height, takes focus and
 * closes on touches outside it.
 */
package net.brilator.greatwall.tools;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗
 */
public class AlertDialog {

	/** 全宽、可获取焦点、点击外部关闭的弹窗 */
	public static PopupWindow createCustomPopupWindow(View contentView) {
		PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The background is half-transparent black and is set alongside outside-touchable.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}
}
