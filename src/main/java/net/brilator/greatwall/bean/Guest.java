/*
 * Serializable visitor record with the visit date as text and gender and authorization type as int
 * codes.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

/** 访客授权记录 */
public class Guest implements Serializable {
	public String guestNo;
	public String guestName;
	public String guestPhone;
	public int gender;
	public String visitDate;
	/** 1 一次性，0 当天 */
	public int authorizationType;
	public String plateNumber;
}
