/*
 * Serializable payment record in which every field, the amount included, is a snake_case string.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

/** 临时停车缴费记录 */
public class ParkingTemporaryRecordInfo implements Serializable {
	public String payment_method;
	public String pay_amount;
	public String create_date;
	public String plate_number;
}
