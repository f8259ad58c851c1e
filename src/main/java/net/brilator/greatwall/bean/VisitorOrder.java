/*
 * Serializable temporary parking order whose fields, totalFee included, are all strings.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

/** 临时停车订单 */
public class VisitorOrder implements Serializable {
	public String orderId;
	public String plateNumber;
	public String commName;
	public String firstServiceTime;
	public String totalFee;
}
