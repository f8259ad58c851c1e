package net.brilator.greatwall.payment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;

/**
 * 支付宝支付: the order string, and its hand-off to the Alipay SDK.
 */
public class Payment {

	/**
	 * Order string of Alipay's mobile payment (partner, seller, trade number, subject, body, fee,
	 * notify URL), signed with RSA (SHA1) when a private key is given.
	 */
	public static String getAlipayInfo(String sellerEmail, String partner, String outTradeNo, String subject,
			String body, String notifyUrl, String totalFee, String privateKey) {
		StringBuilder sb = new StringBuilder();
		sb.append("partner=\"").append(partner).append("\"");
		sb.append("&seller_id=\"").append(sellerEmail).append("\"");
		sb.append("&out_trade_no=\"").append(outTradeNo).append("\"");
		sb.append("&subject=\"").append(subject).append("\"");
		sb.append("&body=\"").append(body).append("\"");
		sb.append("&total_fee=\"").append(totalFee).append("\"");
		sb.append("&notify_url=\"").append(notifyUrl).append("\"");
		sb.append("&service=\"mobile.securitypay.pay\"");
		sb.append("&payment_type=\"1\"");
		sb.append("&_input_charset=\"utf-8\"");
		sb.append("&it_b_pay=\"30m\"");
		String orderInfo = sb.toString();
		String sign = sign(orderInfo, privateKey);
		if (TextUtils.isEmpty(sign)) {
			return orderInfo;
		}
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
	}

	private static String sign(String content, String privateKey) {
		if (TextUtils.isEmpty(privateKey)) {
			return null;
		}
		try {
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
			PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
			Signature signature = Signature.getInstance("SHA1WithRSA");
			signature.initSign(key);
			signature.update(content.getBytes("UTF-8"));
			return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Hands the order to the Alipay SDK (it blocks, so on a worker thread); the listener hears
	 * onFail on the main thread with the SDK's memo and result status.
	 */
	public static void startAliPay(final Activity activity, final String payInfo, final OnPayListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (listener != null) {
							listener.onFail(null, result.get("memo") + "（" + result.get("resultStatus") + "）");
						}
					}
				});
			}
		}).start();
	}
}
