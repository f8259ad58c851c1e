package net.brilator.greatwall.tools;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

/**
 * 微信支付请求
 */
public class WXDataTools {

	/**
	 * Fills req for the prepay id: app id, partner (mchid), package "Sign=WXPay", nonce, time
	 * stamp and the MD5 sign over them with the API key.
	 */
	public static void genPayReq(String prepayId, String apiKey, String mchId, String appId, PayReq req) {
		req.appId = appId;
		req.partnerId = mchId;
		req.prepayId = prepayId;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		String content = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=" + apiKey;
		req.sign = md5(content).toUpperCase(Locale.ROOT);
	}

	private static String genNonceStr() {
		return md5(String.valueOf(new Random().nextInt(10000)));
	}

	private static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}
}
