/*
 * Bottom popup keypad for typing a licence plate into the mPlate string. The popup and its
 * listeners are built on the first showKeyBoard and reused; later calls only reset the text. Every
 * key press or deletion calls refresh, which redraws the text. In province-first mode, refresh
 * also switches the grid to province keys while the plate is empty. The done button closes the
 * popup and passes the current plate to the listener.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.brilator.greatwall.R;

/**
 * 车牌键盘：首位为省份简称，其后为字母数字；"删除"退一位，"完成"回调整个车牌
 */
public class CoolNumberKeyboard {
	private static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁",
			"新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
	private static final String[] CHARS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "Q", "W", "E", "R", "T",
			"Y", "U", "P", "A", "S", "D", "F", "G", "H", "J", "K", "L", "Z", "X", "C", "V", "B", "N", "M"};
	/**
	 * Key presses are ignored once the plate holds this many characters; a province character
	 * counts as one.
	 */
	private static final int MAX_LENGTH = 8;

	private final Activity mActivity;
	private final boolean mProvinceFirst;
	private final OnChoiceListener<String> mListener;
	private PopupWindow mPopupWindow;
	private GridView mGridKeys;
	private TextView mTvPlate;
	/**
	 * Shared by all three listeners and refresh; showKeyBoard resets it on every call.
	 */
	private String mPlate = "";

	/**
	 * @param provinceFirst 首位用省份简称键盘
	 */
	public CoolNumberKeyboard(Activity activity, boolean provinceFirst, OnChoiceListener<String> listener) {
		mActivity = activity;
		mProvinceFirst = provinceFirst;
		mListener = listener;
	}

	public void showKeyBoard(View parent, String current) {
		// A null starting plate counts as empty, so province-first mode opens on the province
		// keys.
		mPlate = current == null ? "" : current;
		// Built once per keyboard; the listeners below read mPlate when clicked, so they always
		// see the value showKeyBoard last set.
		if (mPopupWindow == null) {
			View content = mActivity.getLayoutInflater().inflate(R.layout.view_plate_keyboard_gw, null);
			mTvPlate = (TextView) content.findViewById(R.id.tv_plate_input);
			mGridKeys = (GridView) content.findViewById(R.id.gv_plate_keys);
			mGridKeys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
					// getItemAtPosition reads from the adapter refresh set last. For example, on
					// an empty plate in province-first mode, tapping the first key appends 京, and
					// the grid then switches to letters and digits.
					if (mPlate.length() < MAX_LENGTH) {
						mPlate = mPlate + adapterView.getItemAtPosition(position);
						refresh();
					}
				}
			});
			content.findViewById(R.id.tv_plate_delete).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mPlate.length() > 0) {
						// Deleting the only character empties the plate, so province-first mode
						// shows the province keys again.
						mPlate = mPlate.substring(0, mPlate.length() - 1);
						refresh();
					}
				}
			});
			content.findViewById(R.id.tv_plate_done).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPopupWindow.dismiss();
					if (mListener != null) {
						mListener.onChoice(mPlate);
					}
				}
			});
			mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xFFEEEEEE));
			mPopupWindow.setOutsideTouchable(true);
		}
		// Runs on every show, because the starting plate may differ from the one left by the
		// previous session.
		refresh();
		mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}

	private void refresh() {
		mTvPlate.setText(mPlate);
		// The key set depends only on the mode and whether the plate is empty, not on its length
		// beyond that.
		String[] keys = mProvinceFirst && mPlate.isEmpty() ? PROVINCES : CHARS;
		// A new adapter is made on every refresh, including after each key, because the key list
		// may have changed.
		mGridKeys.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.item_plate_key_gw, R.id.tv_plate_key, keys));
	}
}
