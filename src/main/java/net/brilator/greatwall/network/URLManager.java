package net.brilator.greatwall.network;

import net.brilator.greatwall.R;

/**
 * 接口地址。服务器地址取应用的服务器设置（config.xml 的 server_url），
 * 通过 HttpHelper 最近一次 getInstance 所给的 Context 读取；每次请求前都先调用 HttpHelper.getInstance。
 */
public class URLManager {

	/** server_url + "greatwall/" */
	public static String getBaseUrl() {
		return HttpHelper.mContext.getApplicationContext().getString(R.string.server_url) + "greatwall/";
	}

	public static class RequestUrl {
		/** 小区信息：蓝牙码、用户手机号的停车卡 */
		public static final String CommunityInfo = getBaseUrl() + "CommunityInfo";
		/** 新增访客授权 */
		public static final String AddGuestInfoNew = getBaseUrl() + "AddGuestInfoNew";
		/** 月卡收费信息 */
		public static final String ParkingFeeInfo = getBaseUrl() + "ParkingFeeInfo";
		/** 月卡缴费订单 */
		public static final String ParkingFeeOrder = getBaseUrl() + "ParkingFeeOrder";
		/** 临时停车缴费订单 */
		public static final String TemporaryParkingOrder = getBaseUrl() + "TemporaryParkingOrder";
	}
}
