/*
 * LinearLayout that makes the CompoundButtons nested anywhere inside it mutually exclusive. When
 * inflation finishes, it walks its subtree once, gives each button one shared listener, and
 * records a checked button as the initial choice. Only buttons present at that moment are bound.
 * Checking goes through check, which sets every button's state in one pass. A guard flag keeps the
 * shared listener from reacting to those programmatic changes.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * 单选组：其中（任意层级）的 CompoundButton 互斥选中，选中变化时回调
 */
public class CustomRadioGroup extends LinearLayout {
	private int mCheckedId = View.NO_ID;
	/**
	 * True while this group is changing buttons itself, so those changes do not re-enter check or
	 * the re-check logic.
	 */
	private boolean mProtectFromCheckedChange = false;
	private OnCheckedChangeListener mOnCheckedChangeListener;

	private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (mProtectFromCheckedChange) {
				return;
			}
			if (isChecked) {
				// A button the user newly checks becomes the group's choice and the others are
				// unchecked.
				check(buttonView.getId());
			} else if (buttonView.getId() == mCheckedId) {
				// a checked option stays checked when tapped again
				mProtectFromCheckedChange = true;
				buttonView.setChecked(true);
				mProtectFromCheckedChange = false;
			}
		}
	};

	public CustomRadioGroup(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/**
	 * Orientation comes from XML attributes here, so without one it stays LinearLayout's
	 * horizontal default, not the vertical set by the code-only constructor.
	 */
	public CustomRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bind(this);
	}

	private void bind(ViewGroup group) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof CompoundButton) {
				((CompoundButton) child).setOnCheckedChangeListener(mChildListener);
				if (((CompoundButton) child).isChecked()) {
					// If several buttons start checked, the last one in depth-first order becomes
					// mCheckedId, and the others stay checked until the first check call.
					mCheckedId = child.getId();
				}
			} else if (child instanceof ViewGroup) {
				bind((ViewGroup) child);
			}
		}
	}

	/** 选中 id 对应的选项并取消其它选项；同一项不重复回调 */
	public void check(int id) {
		// Re-checking the current id returns with no callback. NO_ID always passes this test, so
		// calling clearCheck twice notifies the listener twice with NO_ID.
		if (id != View.NO_ID && id == mCheckedId) {
			return;
		}
		mProtectFromCheckedChange = true;
		setCheckedAll(this, id);
		mProtectFromCheckedChange = false;
		// Updated after the loop, so the listener gets the new id both as its argument and from
		// getCheckedRadioButtonId.
		mCheckedId = id;
		if (mOnCheckedChangeListener != null) {
			mOnCheckedChangeListener.onCheckedChanged(this, id);
		}
	}

	public void clearCheck() {
		check(View.NO_ID);
	}

	public int getCheckedRadioButtonId() {
		return mCheckedId;
	}

	private void setCheckedAll(ViewGroup group, int id) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			if (child instanceof CompoundButton) {
				((CompoundButton) child).setChecked(child.getId() == id);
			} else if (child instanceof ViewGroup) {
				setCheckedAll((ViewGroup) child, id);
			}
		}
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mOnCheckedChangeListener = listener;
	}

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CustomRadioGroup group, int checkedId);
	}
}
