/*
 * One-method callback that receives a picked date as a string.
 */
package net.brilator.greatwall.tools;

/**
 * 日期选择回调，日期格式 yyyy-MM-dd
 */
public interface DateCallback {
	void onChoice(String dateStr);
}
