/*
 * Callback with the clicked view, its position and the item there.
 */
package net.brilator.greatwall.tools.listener;

import android.view.View;

/**
 * 列表项选择回调
 */
public interface OnExtraEventListener<T> {
	void onExtraEvent(View v, int position, T t);
}
