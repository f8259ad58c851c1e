/*
 * A TextView subclass that adds no behaviour of its own.
 */
package net.brilator.greatwall.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 选择项文字（点击弹出选择框）
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context) {
		super(context);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
