/*
 * isLate is an int flag while isLock is a string flag, so isLock must be compared with "0" or "1"
 * using equals.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;

/** 停车卡 */
public class ParkingCardInfo implements Serializable {
	public String commId;
	public String plateNumber;
	/** 0 已过期，1 有效 */
	public int isLate;
	public String timeDays;
	/** "0" 车辆锁定，"1" 自动放行 */
	public String isLock;
	public String callPhone;
}
