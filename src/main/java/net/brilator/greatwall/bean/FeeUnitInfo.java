/*
 * toString returns only unit, so any list or spinner that calls toString shows the unit text.
 */
package net.brilator.greatwall.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/** 月卡收费标准：id（0天 1月 2季度 3半年 4年）、单价（元）、单位 */
public class FeeUnitInfo implements Serializable {
	public String id;
	public BigDecimal money;
	public String unit;

	@Override
	public String toString() {
		return unit;
	}
}
