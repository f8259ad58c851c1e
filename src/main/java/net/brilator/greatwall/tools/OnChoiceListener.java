/*
 * Generic callback that receives the value a user picked.
 */
package net.brilator.greatwall.tools;

/**
 * 选择结果回调
 */
public interface OnChoiceListener<T> {
	void onChoice(T t);
}
