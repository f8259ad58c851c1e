package net.brilator.greatwall.constant;

import android.graphics.Color;

/**
 * 常量
 */
public class Constant {
	/** 二维码背景色 */
	public static final int backColor = Color.WHITE;
	/** 二维码前景色 */
	public static final int foreColor = Color.BLACK;
}
