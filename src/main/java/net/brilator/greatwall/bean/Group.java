/*
 * Serializable holder whose mCardInfos list carries ParkingCardInfo items, which are Serializable
 * too, so the whole group can be serialized.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.util.List;

/** 小区及其停车卡 */
public class Group implements Serializable {
	public String commId;
	public String commName;
	/** 蓝牙开门码 */
	public String bleContent;
	public List<ParkingCardInfo> mCardInfos;
}
