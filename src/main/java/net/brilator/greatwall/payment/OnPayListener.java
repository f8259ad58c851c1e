/*
 * Callback a payment flow uses to report success with trade details, or failure.
 */
package net.brilator.greatwall.payment;

/**
 * 支付结果回调
 */
public interface OnPayListener {
	void onSuccess(String tradeId, String tradeInfo);

	void onFail(Exception e, String msg);
}
