/*
 * Serializable payment order; totalFee is the only numeric field, and all others are strings.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

/** 支付宝支付订单 */
public class PayOrder implements Serializable {
	public String transactionId;
	public String orderNum;
	public String sellerEmail;
	public String partner;
	public String subject;
	public String body;
	public String notifyUrl;
	public double totalFee;
	public String privateKey;
}
