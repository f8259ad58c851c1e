/*
 * Collects payment for a visitor's temporary parking order through one of four methods and then
 * hands off to a result screen. The order arrives as a serialized VisitorOrder extra and is shown
 * on screen. Tapping pay disables the button and posts the order to the server. The reply is
 * routed by the selected method: Alipay starts from the parsed PayOrder, UnionPay passes a
 * transaction number through a Handler to the UnionPay plugin, and WeChat fills a PayReq and sends
 * it through the WeChat API. Outcomes come back through listener callbacks, onActivityResult or a
 * stored "paySuccess" flag.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.PayOrder;
import net.brilator.greatwall.bean.VisitorOrder;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.payment.OnPayListener;
import net.brilator.greatwall.payment.Payment;
import net.brilator.greatwall.tools.ConfirmDialog;
import net.brilator.greatwall.tools.CustomRadioButton;
import net.brilator.greatwall.tools.CustomRadioGroup;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.WXDataTools;

import org.json.JSONObject;

/**
 * Runnable is implemented so the UnionPay branch can send the order request through run();
 * Handler.Callback receives the UnionPay transaction number.
 */
public class TemporaryPayActivity extends Activity implements View.OnClickListener,Handler.Callback,Runnable{
	TextView tv_title;
	TextView tv_title_back;
	
	TextView mTextCarNumber;
	TextView mTextCommunity;
	TextView mTextInputTime;
	TextView mTextAmountType;
	TextView mTextAmount;
	CustomRadioGroup mRadioGroup;
	LinearLayout ll_pay;
	ViewStub mViewStubPayType;
	Button btn_pay;
	TextView mTextRechargeablePrivilege;
	/**
	 * Created on first use and then reused, so each tap overwrites the same four keys rather than
	 * building a new object.
	 */
	JSONObject mParams;
	VisitorOrder mVisitorOrder;
	ConfirmDialog mConfirmDialog;
	/**
	 * These three codes are compared with the value returned by UPPayAssistEx.startPay in
	 * handleMessage.
	 */
	public static final int PLUGIN_VALID = 0;
	public static final int PLUGIN_NOT_INSTALLED = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;
	private static final String TN_URL_01 = "http://203.0.113.10:8080/sim/gettn";
	private Handler mHandler;
	/**
	 * Payment method code sent to the server and switched on again in the reply: 0 Alipay, 1
	 * UnionPay, 2 WeChat, 3 rechargeable card.
	 */
	int mPayType = 0;
	public static final String VISITOR_ORDER = "visitorOrder";
	public static final String RECHARGEABLE = "rechargeableCard";
	public static final String RECHARGEABLE_PAY_ANOTHER = "rechargeableCardPayAnother";
	/**
	 * Passed unchanged as the mode argument of UPPayAssistEx.startPay.
	 */
	private final String mMode = "00";
	private Context mContext = null;
	RecordPreferences preferences;
	IWXAPI msgApi;
	/**
	 * Created fresh on each WeChat tap and filled by WXDataTools.genPayReq once the server returns
	 * the prepay data.
	 */
	PayReq req;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created without an app id; the id is registered later from the server reply before any
		// request is sent.
		msgApi = WXAPIFactory.createWXAPI(this, null);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.fragment_parking_temporary_pay);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		mTextCarNumber = (TextView) findViewById(R.id.tv_car_number);
		mTextCommunity = (TextView) findViewById(R.id.tv_community);
		mTextInputTime = (TextView) findViewById(R.id.tv_input_time);
		mTextAmountType = (TextView) findViewById(R.id.tv_amount_type);
		mTextAmount = (TextView) findViewById(R.id.tv_amount);
		mRadioGroup = (CustomRadioGroup) findViewById(R.id.rgp_pay);
		ll_pay = (LinearLayout) findViewById(R.id.ll_pay);
		mViewStubPayType = (ViewStub) findViewById(R.id.vs_payType);
	
		// The string "0" hides the whole payment section; any other value, including a missing
		// extra, shows it.
		if ("0".equals(getIntent().getStringExtra("zeroNum"))) {
			
			ll_pay.setVisibility(View.GONE);
		}else {
			ll_pay.setVisibility(View.VISIBLE);
		}
		
		
		tv_title.setText("缴停车费");
		mContext = this;
		mHandler = new Handler(this);
		// The stub can be inflated only once, so the pay button, privilege link and radio group
		// are all looked up inside the returned view.
		View view = mViewStubPayType.inflate();
		btn_pay = (Button) view.findViewById(R.id.btn_pay);
		btn_pay.setClickable(true);
		btn_pay.setOnClickListener(this);
		mTextRechargeablePrivilege = (TextView) view
				.findViewById(R.id.tv_rechargeableCard_privilege);
		mTextRechargeablePrivilege.setOnClickListener(this);
		// Replaces the group found at the top of onCreate, so the listener and default check below
		// apply to the group from the inflated layout.
		mRadioGroup = (CustomRadioGroup) view.findViewById(R.id.rgp_pay);
		TextView mTextPayTitle = (TextView) view
				.findViewById(R.id.tv_pay_type_title);
		mTextPayTitle.setText(R.string.pay_type);
		int imgWidth = getResources().getDimensionPixelSize(
				R.dimen.check_img_width);
		int count = mRadioGroup.getChildCount();
		// Children 0 and 4 are hidden; every other child is cast to CustomRadioButton and its
		// right-hand drawable is resized to a square of check_img_width pixels.
		for (int i = 0; i < count; i++) {
			View checkView = mRadioGroup.getChildAt(i);
			if (i == 4 || i == 0) {
				checkView.setVisibility(View.GONE);
				continue;
			}
			CustomRadioButton childButton = (CustomRadioButton) mRadioGroup
					.getChildAt(i);
			Drawable[] drawables = childButton.getCompoundDrawables();
			// Index 2 is the right-hand drawable, so each visible button must have one or this
			// call fails.
			drawables[2].setBounds(0, 0, imgWidth, imgWidth);
			childButton.setCompoundDrawables(drawables[0], drawables[1],
					drawables[2], drawables[3]);

		}
		mRadioGroup.clearCheck();
		// Alipay is checked by default, which matches the initial mPayType of 0.
		mRadioGroup.check(R.id.rdb_alipay);
		mRadioGroup
				.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CustomRadioGroup group,
							int checkId) {
						if (checkId == R.id.rdb_rechargeableCard) {
							mPayType = 3;
						} else if (checkId == R.id.rdb_alipay) {
							mPayType = 0;
						}else if (checkId == R.id.rdb_unionpay) {
							mPayType = 1;
						}else if (checkId == R.id.rdb_wechat) {
							mPayType = 2;
						}
					}
				});
	preferences =RecordPreferences.getInstance(mContext);
		mVisitorOrder = (VisitorOrder) getIntent().getSerializableExtra(
				VISITOR_ORDER);
		// Without an order the labels stay blank and the pay button only shows a toast.
		if (mVisitorOrder != null) {
			mTextCarNumber.setText(mVisitorOrder.plateNumber);
			mTextCommunity.setText(mVisitorOrder.commName);
			mTextAmount.setText(getString(R.string.pay_money_format,
					mVisitorOrder.totalFee));
			mTextInputTime.setText(mVisitorOrder.firstServiceTime);
		}
		tv_title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();	
			}
		});
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_pay:
			if (mVisitorOrder == null) {
				UItools.showToastShortDuration(this,
						R.string.temporaray_pay_order_is_null);
				return;
			}

			// Every branch disables the button first so repeated taps cannot post the order twice
			// before a reply is handled.
			switch (mPayType) {
			case 0:
				btn_pay.setClickable(false);
				createTemporaryParkingOrder();
				break;
			case 1:
				btn_pay.setClickable(false);
			    new Thread(this).run();
			    break;
			case 2:
			   btn_pay.setClickable(false);
             //req创建
				req = new PayReq();
				createTemporaryParkingOrder();
				break;
			case 3:
				btn_pay.setClickable(false);
				createTemporaryParkingOrder();
				break;
			}
			break;
		case R.id.tv_rechargeableCard_privilege:
			mRadioGroup.check(R.id.rdb_rechargeableCard);
			break;
		}
	}
	/**
	 * Builds the request body from the order, the chosen method and the stored phone number, then
	 * posts it; the callback reads mPayType again to decide how to use the reply.
	 */
	private void createTemporaryParkingOrder() {
		try {
			if (mParams == null) {
				mParams = new JSONObject();
			}
			mParams.put("orderId", mVisitorOrder.orderId);
			mParams.put("paymentMethod", mPayType);
			mParams.put("total_fee", mVisitorOrder.totalFee);// 支付金额
			// Falls back to an empty string when no phone number has been saved.
			mParams.put("userTelephone",preferences.getSharedValue("user_phone",""));
			
			LogUtils.i("JSONObject----------->" + mParams.toString());
		} catch (Exception e) {

		}
		// The post runs even when building the parameters threw, since the exception is swallowed
		// above.
		HttpHelper.getInstance(this).doPost(
				URLManager.RequestUrl.TemporaryParkingOrder, mParams,
				mTemporaryOrderCallBack);
	}
	 /**
	  * Handles only what == 0: registers the app id from msg.obj and then sends the filled req.
	  */
	 private Handler handler = new Handler() {
	        public void handleMessage(Message msg) {
	            if (msg.what == 0) {
	                String _appId = (String) msg.obj;
	                msgApi.registerApp(_appId);
	                msgApi.sendReq(req);
	            }
	        }

	    };
	private HttpRequestCallBack<String> mTemporaryOrderCallBack = new HttpRequestCallBack<String>() {

		@Override
		public void onStart() {
			super.onStart();
			UItools.showDialogLoading(TemporaryPayActivity.this);
		}

		@Override
		public void onSuccess(String result) throws Exception {
			// the response carries payment keys, so only its arrival is logged
			LogUtils.i("result--------------->received");
			// Uses the method selected when the reply arrives; each branch either hands off to a
			// payment SDK or re-enables the button.
			switch (mPayType) {
			case 0:
				PayOrder payOrder = DataTools
						.fromJson(result, PayOrder.class);
				// A reply that does not parse into a PayOrder re-enables the button and shows the
				// create-order failure toast.
				if (payOrder != null) {
					Payment.startAliPay(
							TemporaryPayActivity.this,
							Payment.getAlipayInfo(payOrder.sellerEmail,
									payOrder.partner, 
									payOrder.orderNum,
									payOrder.subject,
									payOrder.body,
									payOrder.notifyUrl,
									String.valueOf(payOrder.totalFee),
									payOrder.privateKey),
							new OnPayListener() {

								@Override
								public void onSuccess(String tradeId,
										String tradeInfo) {
									btn_pay.setClickable(true);
									preferences.putSharedValue("pay_money", mVisitorOrder.totalFee+"");
									UItools.startToNextActivity(
											TemporaryPayActivity.this,
											PayResultActivity.class);
									
									// The same "9999" payResult extra is set on the UnionPay
									// success path in onActivityResult.
									setResult(RESULT_OK, getIntent().putExtra("payResult", "9999"));

									finish();
								}

								@Override
								public void onFail(Exception e,
										String highlightMsg) {
									btn_pay.setClickable(true);
									UItools.showToastShortDuration(
											TemporaryPayActivity.this,
											highlightMsg);
								}
							});
				} else {
					btn_pay.setClickable(true);
					UItools.showToastShortDuration(TemporaryPayActivity.this,
							R.string.error_create_pay_cost_fail);
				}
				break;
			case 1:
				// Re-enabled at once because the UnionPay result comes back later through
				// onActivityResult.
				btn_pay.setClickable(true);
				JSONObject resultJSON = getResultJSON();
				if (resultJSON != null) {
					if (resultJSON.has("data")) {
						JSONObject jsonData = resultJSON
								.getJSONObject("data");
						preferences.putSharedValue("pay_money", mVisitorOrder.totalFee);
						// A reply without "tn" sends an empty string, which handleMessage turns
						// into the connection-failure dialog.
						String tn = "";
                    if( jsonData.has("tn")){
                    	
                    	tn = jsonData.getString("tn");
                    }
					// what stays 0 and the message goes to this activity's handleMessage, not to
					// the anonymous handler field.
					Message msg = mHandler.obtainMessage();
					msg.obj = tn;
					mHandler.sendMessage(msg);
					}
				}
				break;
			case 2:
				// Each missing key in "data" becomes an empty string rather than an error.
				JSONObject resultJson = getResultJSON();
				if (resultJson != null) {
					if (resultJson.has("data")) {
						JSONObject jsonData = resultJson
								.getJSONObject("data");
						String prepayId = "";
						if(jsonData.has("prepay_id")){
							prepayId = jsonData.getString("prepay_id");
						}
						String appid = "";
						if(jsonData.has("appid")){
							appid = jsonData.getString("appid");
						}
						String wxApiKey = "";
						if(jsonData.has("apikey")){
							wxApiKey = jsonData.getString("apikey");
						}
						String partnerid = "";
						if(jsonData.has("mchid")){
							partnerid = jsonData.getString("mchid");
						}
						preferences.putSharedValue("app_id", appid);
						preferences.putSharedValue("pay_money", mVisitorOrder.totalFee);
						msgApi.registerApp(appid);
						//检测是否支持api 
					    boolean isPaySupported = msgApi.isWXAppInstalled()
								&& msgApi.getWXAppSupportAPI() >= 570425345;
						if(isPaySupported){
							//genPayReq方法根据获取的prepay_id完善req
							WXDataTools.genPayReq(prepayId,wxApiKey,partnerid,appid,req);
							
							 // what = 0 with the app id is the only message the anonymous handler
							 // acts on.
							 Message msg = new Message();
						        msg.what = 0;
						        msg.obj = appid;
						        handler.sendMessage(msg);
						}else{
							btn_pay.setClickable(true);
							UItools.showToastShortDuration(TemporaryPayActivity.this,
									getString(R.string.is_wxapp_installed_and_supported));
						}
					}
				}
				break;
			case 3:

				break;
			}
		}

		@Override
		public void onFail(AppException e) {
			// Re-enables the button so the user can retry, then shows a message built from the
			// status and the exception.
			btn_pay.setClickable(true);
			DataTools.convertErrorDescription(
					getStatus(),
					getMessage(e, getString(R.string.error_create_pay_cost_fail)),
					TemporaryPayActivity.this);
		}

	};
	@Override
	public boolean handleMessage(Message msg) {
		// A null or empty transaction number means the server gave none, so an error dialog is
		// shown instead of the plugin.
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "错误提示",
					"网络连接失败,请重试!", null, null);
			mConfirmDialog.show();
		} else {
			String tn = "";
			tn = (String) msg.obj;
			/*************************************************
			 * 步骤2：通过银联工具类启动支付插件
			 ************************************************/
			int pay = UPPayAssistEx.startPay(TemporaryPayActivity.this, null,
					null, tn, mMode);

			// For the not-installed or needs-upgrade codes the dialog's confirm action calls
			// checkWalletInstalled; other return codes show nothing here.
			if (pay == PLUGIN_NEED_UPGRADE || pay == PLUGIN_NOT_INSTALLED) {
				mConfirmDialog = UItools.showConfirmDialog(mContext, "提示",
						"完成购买需要安装银联支付控件，是否安装？", null,
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								UPPayAssistEx
										.checkWalletInstalled(mContext);
							}
						});
				mConfirmDialog.show();
			}

		}
		// Returning false leaves the message unconsumed by this callback.
		return false;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode and resultCode are not checked; only the pay_result extra decides the
		// outcome, and a null intent is ignored.
		if (data == null) {
			return;
		}

		String str = data.getExtras().getString("pay_result");
		// "success", "fail" and "cancel" are matched without regard to case; any other value does
		// nothing.
		if (str.equalsIgnoreCase("success")) {
			
			UItools.startToNextActivity(TemporaryPayActivity.this,
					PayResultActivity.class);
			setResult(RESULT_OK, getIntent().putExtra("payResult", "9999"));
			finish();
		} else if (str.equalsIgnoreCase("fail")) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "支付结果通知",
					"支付失败！", null, null);
			mConfirmDialog.show();
		} else if (str.equalsIgnoreCase("cancel")) {
			mConfirmDialog = UItools.showConfirmDialog(mContext, "支付结果通知",
					"用户取消了支付", null, null);
			mConfirmDialog.show();
		}

	}
	@Override
	public void run() {
		createTemporaryParkingOrder();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Restores the button when the user comes back from another screen, such as the WeChat
		// app, after a payment attempt.
		btn_pay.setClickable(true);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Any non-empty "paySuccess" value saved elsewhere closes this screen as soon as it
		// resumes.
		if (!TextUtils.isEmpty(preferences.getSharedValue("paySuccess"))) {
			
			  finish();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	@Override
	public void onBackPressed() {
		finish();
	}

}
