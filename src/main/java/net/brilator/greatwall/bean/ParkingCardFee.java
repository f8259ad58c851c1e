/*
 * Owner, plate, validity dates as yyyyMMdd text and the selectable FeeUnitInfo standards of one
 * car's card.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

/** 月卡收费信息 */
public class ParkingCardFee implements Serializable {
	public String plateNumber;
	public String ownerName;
	/** yyyyMMdd */
	public String timeExpired;
	/** yyyyMMdd */
	public String timeStart;
	public List<FeeUnitInfo> feeUnitlis;
}
