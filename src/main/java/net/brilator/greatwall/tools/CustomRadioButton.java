/*
 * A RadioButton subclass that adds no behaviour; CustomRadioGroup works with any CompoundButton,
 * not only this type.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * CustomRadioGroup 的选项（可放在任意层级的子布局中）
 */
public class CustomRadioButton extends RadioButton {

	public CustomRadioButton(Context context) {
		super(context);
	}

	public CustomRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
