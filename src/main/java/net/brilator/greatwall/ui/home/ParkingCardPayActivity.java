/*
 * Lets the user pay a parking fee for one plate of a community. The plate list is built from the
 * launching intent's Group on a pool thread, the fee standard for the chosen plate is fetched, and
 * the new expiry date and total are recomputed whenever the fee unit or the duration changes.
 * Pressing pay checks that a fee unit and a plate are set, then posts an order. mCallBack routes
 * the response by mPayType: to Alipay, to the UnionPay plugin through this activity's
 * Handler.Callback, to the WeChat SDK through handler2, or straight to the result page for a card
 * payment. The pay button is disabled while an order is in flight and re-enabled in onResume and
 * on most result paths.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.bean.ParkingCardFee;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.bean.PayOrder;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.payment.OnPayListener;
import net.brilator.greatwall.payment.Payment;
import net.brilator.greatwall.tools.ChoiceDialog;
import net.brilator.greatwall.tools.ConfirmDialog;
import net.brilator.greatwall.tools.CustomRadioButton;
import net.brilator.greatwall.tools.CustomRadioGroup;
import net.brilator.greatwall.tools.CustomTextView;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.JudgmentLegal;
import net.brilator.greatwall.tools.MyHandler;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.ThreadPoolUtils;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.WXDataTools;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;
import net.brilator.greatwall.ui.adapter.ParkingCardChoiceAdapter;
import net.brilator.org.simple.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Handler.Callback is implemented so that mHandler can deliver the UnionPay transaction number to
 * handleMessage(Message) on the UI thread.
 */
public class ParkingCardPayActivity extends Activity implements View.OnClickListener, Handler.Callback {
	private static final long serialVersionUID = -8329418749021639071L;
	ParkingCardPayActivity mActivity;
	HttpHelper mHttpHelper;
	RecordPreferences preferences;
	TextView tv_title_back;
	TextView tv_title;
	CustomTextView mTextType;
	CustomTextView tv_number;
	TextView mTextCarNumber;
	TextView mTextValidity;
	TextView mTextDelay;
	TextView mTextAmount;
	ViewStub mViewStubPayType;
	Button btn_pay;
	String commId;
	String userTelephone;
	List<ParkingCardInfo> mCardInfos;// 停车卡信息
	List<ParkingCardInfo> mParkingCards;// 车牌列表
	private ParkingCardInfo carInfo; // 最近一次使用的车牌号
	/**
	 * Request body for the fee-standard query. It is created once and reused, and its keys are
	 * overwritten each time a plate is chosen.
	 */
	JSONObject mJSONParkingFee;
	JSONObject mJSONAlipayParams;
	FeeUnitInfo mFeeUnit;
	ParkingCardInfo mParkingCardInfo;
	ParkingCardFee mParkingCardFee;
	/**
	 * Order request body, reused across pay attempts in the same way as mJSONParkingFee.
	 */
	JSONObject mJSONParkingOrder;
	ChoiceDialog<FeeUnitInfo> mFeeUnitDialog;
	ChoiceDialog<String> mNumberChoiceDialog;
	ChoiceDialog<ParkingCardInfo> mParkingCardDialog;
	/**
	 * Payment channel: 0 Alipay, 1 UnionPay, 2 WeChat, 3 rechargeable card. The default 0 matches
	 * the radio button checked in initUI. The value is sent as paymentMethod and selects the
	 * branch in mCallBack.onSuccess.
	 */
	int mPayType = 0;
	private final String mMode = "00";// 00测试环境
	/**
	 * Total taken from the Alipay order response; it is saved as pay_money only after Alipay
	 * reports success.
	 */
	private String money = "";
	TextView mTextRechargeablePrivilege;
	CustomRadioGroup mRadioGroup;
	/**
	 * Signals that the background plate-list build has finished; mHandler, by contrast, carries
	 * UnionPay transaction numbers.
	 */
	MyHandler handler;
	private Handler mHandler;
	RecordPreferences mRecord;
	ConfirmDialog mConfirmDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this); // 添加当前Activity到Activity栈
		setContentView(R.layout.fragment_parking_card_pay);
		mActivity = this;
		mHttpHelper = HttpHelper.getInstance(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		mTextType = (CustomTextView) findViewById(R.id.tv_type);
		tv_number = (CustomTextView) findViewById(R.id.tv_number);
		mTextCarNumber = (TextView) findViewById(R.id.tv_car_number);
		mTextValidity = (TextView) findViewById(R.id.tv_validity);
		mTextDelay = (TextView) findViewById(R.id.tv_delay);
		mTextAmount = (TextView) findViewById(R.id.tv_amount);
		mViewStubPayType = (ViewStub) findViewById(R.id.vs_payType);
		// Created on the main thread, so UnionPay messages are handled on the UI thread by this
		// activity's handleMessage.
		mHandler = new Handler(this);
		mRecord = RecordPreferences.getInstance(mActivity);

		tv_title.setText("缴停车费");
		commId = mRecord.getSharedValue("commID");
		userTelephone = mRecord.getSharedValue("user_phone");
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Plate shown first once the plate list is ready.
			carInfo = (ParkingCardInfo) extras.getSerializable("car_number");
			Group group = (Group) extras.getSerializable("community");
			if (group != null) {
				// Raw community entries; only the ParkingCardInfo items among them become
				// selectable plates.
				mCardInfos = group.mCardInfos;
			}
		}
		// initUI inflates the pay-type stub and so creates btn_pay, which onResume touches right
		// after onCreate returns.
		initUI();
		initParkingCardInfo();
	}

	private void initUI() {

		preferences = RecordPreferences.getInstance(mActivity);
		// A ViewStub can be inflated only once; the returned view holds the pay button and the
		// radio group.
		View v = mViewStubPayType.inflate();
		btn_pay = (Button) v.findViewById(R.id.btn_pay);
		btn_pay.setClickable(true);
		mTextRechargeablePrivilege = (TextView) v.findViewById(R.id.tv_rechargeableCard_privilege);
		mRadioGroup = (CustomRadioGroup) v.findViewById(R.id.rgp_pay);
		((TextView) v.findViewById(R.id.tv_pay_type_title)).setText(R.string.pay_type);
		// 设置支付选择显示icon大小
		int arrowSize = getResources().getDimensionPixelSize(R.dimen.check_img_width);
		// Children at positions 0 and 4 are hidden. Every other child is cast to CustomRadioButton
		// and must carry a right compound drawable, or the cast or the setBounds call fails.
		int count = mRadioGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			View childView = mRadioGroup.getChildAt(i);
			if (i == 4 || i == 0) {
				childView.setVisibility(View.GONE);
				continue;
			}
			CustomRadioButton radioButton = (CustomRadioButton) mRadioGroup.getChildAt(i);
			Drawable[] drawables = radioButton.getCompoundDrawables();// 图片按顺序是left，top，right，bottom(0,1,2,3)
			// 设置checkbox的大小
			Drawable img = drawables[2];
			img.setBounds(0, 0, arrowSize, arrowSize);
			// setCompoundDrawables keeps the bounds just set on img, so the check icon is drawn at
			// arrowSize square.
			radioButton.setCompoundDrawables(drawables[0], drawables[1], img, drawables[3]);
		}
	
		// The default is checked before the change listener is attached, so this initial check
		// does not go through the listener. mPayType already starts at 0, which matches Alipay.
		mRadioGroup.clearCheck();
		mRadioGroup.check(R.id.rdb_alipay);
		mRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
				// Maps the checked radio id to mPayType. An id outside these four keeps the
				// previous value.
				if (checkedId == R.id.rdb_rechargeableCard) {
					mPayType = 3;
				} else if (checkedId == R.id.rdb_alipay) {
					mPayType = 0;
				} else if (checkedId == R.id.rdb_unionpay) {
					mPayType = 1;
				} else if (checkedId == R.id.rdb_wechat) {
					mPayType = 2;
				}
			}
		});
		tv_title_back.setOnClickListener(this);

		btn_pay.setOnClickListener(listener);

		// Pay, the card-privilege text, fee type, duration and plate views all route to
		// onClick(View), which switches on the view id.
		btn_pay.setOnClickListener(this);
		mTextRechargeablePrivilege.setOnClickListener(this);
		mTextType.setOnClickListener(this);
		tv_number.setOnClickListener(this);
		mTextCarNumber.setOnClickListener(this);
	}

	/** 防止多次重复切换页面 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// 防止多次重复切换页面
			if (checkParams()) {
				btn_pay.setClickable(false);
				switch (mPayType) {
				case 0:
					createOrder();
					break;
				case 1:

				case 3:
					createOrder();
					break;
				case 2:
					msgApi = WXAPIFactory.createWXAPI(mActivity, null);
					req = new PayReq();
					createOrder();
					break;
				default:
					break;
				}
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Returning to this screen, for example from a payment app, makes the pay button usable
		// again.
		btn_pay.setClickable(true);
		// A non-empty paySuccess preference means a payment has completed; the community info
		// refresh is posted and the screen closes.
		if (!TextUtils.isEmpty(preferences.getSharedValue("paySuccess"))) {
			EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
			mActivity.finish();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Builds mParkingCards off the UI thread, then has handler dismiss the loading dialog and
	 * either toast that no plate was found or select carInfo and fetch its fee standard.
	 */
	private void initParkingCardInfo() {
		handler = new MyHandler(mActivity) {
			@Override
			public void handleMessage(Message msg) {
				UItools.dismissLoading();
				if (mParkingCards == null || mParkingCards.size() <= 0) {
					UItools.showToastShortDuration(mActivity, "暂未查询到车牌号");
				} else {
					// 第一次进缴停车费界面，默认显示最近一次使用的车牌号
					setParkingCard(carInfo);
					getParkingFeeInfo();
				}
			}
		};
		// 在后台线程中整理车牌列表
		UItools.showDialogLoading(mActivity);
		ThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {

				if (mCardInfos != null) {
					// Entries are tested with instanceof and the list is created lazily, so
					// mParkingCards stays null when no entry is a ParkingCardInfo.
					for (Object object : mCardInfos) {
						if (object instanceof ParkingCardInfo) {
							if (mParkingCards == null) {
								mParkingCards = new ArrayList<ParkingCardInfo>();
							}
							mParkingCards.add((ParkingCardInfo) object);
						}
					}
				}
				// The message is sent even when mCardInfos is null, so the loading dialog is
				// always dismissed.
				handler.sendEmptyMessage(0);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_type: // 请选择缴费类型
			if (NetworkProber.isNetworkAvailable(mActivity)) {
				// Without a fee standard only the toast appears. With one, the dialog lists the
				// fee units with the first one as its initial selection.
				if (mParkingCardFee == null || mParkingCardFee.feeUnitlis == null) {
					UItools.showToastShortDuration(mActivity, "请先获取缴费标准");
				}
				if (mParkingCardFee != null && mParkingCardFee.feeUnitlis != null) {
					mFeeUnitDialog = new ChoiceDialog<FeeUnitInfo>(mActivity, "请选择缴费类型", new FeeUnitChoiceAdapter(mActivity, mParkingCardFee.feeUnitlis),
					new OnExtraEventListener<FeeUnitInfo>() {

						@Override
						public void onExtraEvent(View v, int position, FeeUnitInfo t) {
							setFeeUnit(t);
						}
					}, mParkingCardFee.feeUnitlis.get(0));
					mFeeUnitDialog.show();
				}
			} else {
				Toast.makeText(mActivity, getString(R.string.rechargeable_network), Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.tv_number: // 请选择缴费时长
			if (mFeeUnit == null) {
				UItools.showToastShortDuration(mActivity, "请先选择缴费类型");
			}
			// The duration dialog opens even when no fee unit is set. In that case setDelayAmount
			// returns at once and only the duration text and value change.
			mNumberChoiceDialog = UItools.showChoiceDialog(mActivity, getResources().getStringArray(R.array.numbers), new OnExtraEventListener<String>() {

				@Override
				public void onExtraEvent(View v, int position, String t) {
					tv_number.setText(t);
					// An empty choice counts as 1. Picking "3" makes the multiplier 3, so the
					// total becomes three times the unit price.
					mPayCostDuration = TextUtils.isEmpty(t) ? 1 : Integer.parseInt(t);
					setDelayAmount();
				}
			}, String.valueOf("1"));
			mNumberChoiceDialog.show();
			break;

		case R.id.tv_car_number:
			// 请选择充值车牌
			if (NetworkProber.isNetworkAvailable(mActivity)) {
				// runOnUiThread runs the block immediately here because click callbacks already
				// run on the UI thread.
				mActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Builds the plate list here as well when the background build has not yet
						// filled mParkingCards.
						if (mParkingCards == null && mCardInfos != null) {
							for (Object object : mCardInfos) {
								if (object instanceof ParkingCardInfo) {
									if (mParkingCards == null) {
										mParkingCards = new ArrayList<ParkingCardInfo>();
									}
									mParkingCards.add((ParkingCardInfo) object);
								}
							}
						}
						if (mParkingCards != null && mParkingCards.size() > 0) {
							mParkingCardDialog = new ChoiceDialog<ParkingCardInfo>(mActivity, new ParkingCardChoiceAdapter(mActivity, mParkingCards) {
								@Override
								public CheckedTextView initCheckedView(CheckedTextView mCheckedTextView) {
									mCheckedTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
									return mCheckedTextView;
								}
							}, new OnExtraEventListener<ParkingCardInfo>() {

								@Override
								public void onExtraEvent(View v, int position, ParkingCardInfo t) {
									setParkingCard(t);
									// A new plate needs its own fee standard. That response resets
									// the fee unit to its first entry and the duration to 1.
									getParkingFeeInfo();// 重新获取停车费信息
								}
							}, mParkingCards.get(0));
							mParkingCardDialog.show();
						} else {
							UItools.showToastShortDuration(mActivity, "暂未查询到车牌号");
						}
					}
				});
			} else {
				Toast.makeText(mActivity, getString(R.string.rechargeable_network), Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.btn_pay: // 支付
			if (checkParams()) {
				btn_pay.setClickable(false);
				switch (mPayType) {
				// Case 0 falls through to case 1, so Alipay, UnionPay and card payments all just
				// create the order. WeChat also prepares msgApi and req first, which mCallBack and
				// handler2 use later.
				case 0:

				case 1:
					createOrder();
					break;
				case 3:
					createOrder();
					break;
				case 2:
					msgApi = WXAPIFactory.createWXAPI(mActivity, null);
					req = new PayReq();
					createOrder();
					break;
				default:
					break;
				}
			}
			break;

		case R.id.tv_rechargeableCard_privilege: // 会员充值特权
			// Checking the card radio fires the change listener, which sets mPayType to 3.
			mRadioGroup.check(R.id.rdb_rechargeableCard);
			break;
		case R.id.tv_title_back:
			mActivity.finish();
			break;
		}

	}

	/**
	 * Choosing a unit resets the duration to 1, keeps the open duration dialog's selection in
	 * step, and recomputes the expiry and the total.
	 */
	private void setFeeUnit(FeeUnitInfo t) {
		mFeeUnit = t;
		mTextType.setText(mActivity.getString(R.string.pay_cost_fee_unit_format, t.unit, t.money));
		tv_number.setText("1");
		mPayCostDuration = 1; // 还原默认为一个时间单位
		if (mNumberChoiceDialog != null) {
			mNumberChoiceDialog.getAdapter().setCurrentItems("1");
		}
		setDelayAmount();
	}

	/**
	 * Computes the post-payment expiry from the displayed current validity, then the total as unit
	 * price times duration. Example: unit id "2" with duration 2 adds 3 × 2 = 6 months; a price of
	 * 150 with duration 3 gives 450. An id outside "0" to "4" leaves the expiry text empty.
	 */
	private void setDelayAmount() {
		if (mFeeUnit == null) {
			return;
		}
		String timeString = "";
		String id = mFeeUnit.id;
		// 天
		if ("0".equals(id)) {
			timeString = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "day", mPayCostDuration);
		}
		// 月
		if ("1".equals(id)) {

			timeString = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", mPayCostDuration);
		}

		// 季度
		if ("2".equals(id)) {
			timeString = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", 3 * mPayCostDuration);
		}

		// 半年
		if ("3".equals(id)) {
			timeString = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", 6 * mPayCostDuration);
		}

		// 年
		if ("4".equals(id)) {
			timeString = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "year", mPayCostDuration);
		}

		String delayTime = timeString;
		mTextDelay.setText(delayTime);// 设置缴费后有效期显示
		totalFee = new BigDecimal(0);
		totalFee = mFeeUnit.money.multiply(new BigDecimal(mPayCostDuration));
		mTextAmount.setText(getString(R.string.pay_money_format, totalFee));// 设置价格显示
	}

	private void setParkingCard(ParkingCardInfo t) {
		mTextCarNumber.setText(t.plateNumber);
		mParkingCardInfo = t;
	}

	/**
	 * Sends the plate, phone and community id and expects the fee standard, which includes the
	 * current expiry and the list of fee units.
	 */
	private void getParkingFeeInfo() {
		try {
			if (mJSONParkingFee == null) {
				mJSONParkingFee = new JSONObject();
			}
			mJSONParkingFee.put("plateNumber", mTextCarNumber.getText());
			mJSONParkingFee.put("userTelephone", userTelephone);
			mJSONParkingFee.put("commId", mParkingCardInfo.commId);
		} catch (Exception e) {
		}
		HttpHelper hh = HttpHelper.getInstance(mActivity);
		hh.doPost(URLManager.RequestUrl.ParkingFeeInfo, mJSONParkingFee, new HttpRequestCallBack<String>() {
			@Override
			public void onStart() {
				super.onStart();
				UItools.showDialogLoading(mActivity);
			}

			@Override
			public void onSuccess(String response) throws Exception {
				
				// The validity text is set before setFeeUnit runs, so the new expiry is computed
				// from this plate's date and not the previous one.
				mParkingCardFee = DataTools.getParkingFeeFromJSON(getResultJSON());
				if (mParkingCardFee != null) {
					// timeExpired is parsed as yyyyMMdd and shown in DateTimeUtils.Date2String's
					// format. setDelayAmount and createOrder later read that displayed text back.
					mTextValidity.setText(DateTimeUtils.Date2String(DateTimeUtils.StringToDate(mParkingCardFee.timeExpired, "yyyyMMdd")));
					if (JudgmentLegal.isListFull(mParkingCardFee.feeUnitlis)) {
						setFeeUnit(mParkingCardFee.feeUnitlis.get(0));
					}
				}
				// onFinish is overridden empty, so the base finish handling runs only through
				// these explicit super.onFinish calls on success and failure.
				super.onFinish();
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onFail(AppException e) {
				//请求失败，不弹框了
				super.onFinish();
			}

		});
	}

	/**
	 * Requires a fee unit and a plate. No duration check is needed because setFeeUnit sets it to
	 * 1.
	 */
	private boolean checkParams() {
		if (mFeeUnit == null) {
			UItools.showToastShortDuration(mActivity, R.string.pay_cost_feeunit_is_null);
			return false;
		}
		if (mParkingCardInfo == null) {
			UItools.showToastShortDuration(mActivity, R.string.pay_cost_parkingcard_is_null);
			return false;
		}
		return true;
	}

	/**
	 * Set by setDelayAmount; saved as pay_money for UnionPay and WeChat before the payment starts.
	 */
	private BigDecimal totalFee;
	int mPayCostDuration; // 缴费时长倍数
	double amount;// 缴费价格

	/**
	 * Posts the order built from the current selections; the response goes to mCallBack.
	 */
	private void createOrder() {
		try {
			if (mJSONParkingOrder == null) {
				mJSONParkingOrder = new JSONObject();
			}
			mJSONParkingOrder.put("commId", mParkingCardInfo.commId);
			mJSONParkingOrder.put("userTelephone", userTelephone);
			mJSONParkingOrder.put("plate_no", mParkingCardInfo.plateNumber);
			mJSONParkingOrder.put("fee_unit", mFeeUnit.unit);
			mJSONParkingOrder.put("feeUnitId", mFeeUnit.id);
			mJSONParkingOrder.put("fee_number", mPayCostDuration);
			// Dashes are stripped from the displayed validity before it is sent as the start time.
			mJSONParkingOrder.put("time_start", mTextValidity.getText().toString().replaceAll("-", ""));
			mJSONParkingOrder.put("paymentMethod", mPayType);
		} catch (Exception e) {
		}
		mHttpHelper.doPost(URLManager.RequestUrl.ParkingFeeOrder, mJSONParkingOrder, mCallBack);
	}

	/**
	 * Handles the order response by the current mPayType. Every branch except Alipay reads the
	 * result through getResultJSON and expects a "data" object.
	 */
	HttpRequestCallBack<String> mCallBack = new HttpRequestCallBack<String>() {
		@Override
		public void onStart() {
			UItools.showDialogLoading(mActivity);
		}

		@Override
		public void onSuccess(String response) throws Exception {
			switch (mPayType) {
			case 0:
				// The Alipay order is parsed from the raw response string and passed to
				// Payment.startAliPay. The pay button comes back only after that SDK reports
				// success or failure.
				PayOrder payOrder = DataTools.fromJson(response, PayOrder.class);
				if (payOrder != null) {
					money = String.valueOf(payOrder.totalFee);
					Payment.startAliPay(mActivity, Payment.getAlipayInfo(payOrder.sellerEmail, payOrder.partner, payOrder.transactionId, payOrder.subject, payOrder.body, payOrder.notifyUrl, String.valueOf(payOrder.totalFee), payOrder.privateKey), new OnPayListener() {
						@Override
						public void onSuccess(String orderId, String date) {
							btn_pay.setClickable(true);
							EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
							// 支付成功，将此次支付的金额保存的sp里，在支付结果页面取
							preferences.putSharedValue("pay_money", money);
							UItools.startToNextActivity(mActivity, PayResultActivity.class);
							mActivity.finish();
						}
		
						@Override
						public void onFail(Exception e, String msg) {
							btn_pay.setClickable(true);
							UItools.showToastShortDuration(mActivity,msg);
						}

					});
				} else { // 未获取到支付订单
					btn_pay.setClickable(true);
					UItools.showToastShortDuration(mActivity, "暂不支持");
				}
				break;
			// 银联支付
			case 1:
				btn_pay.setClickable(true);
				// The UnionPay transaction number goes through mHandler to handleMessage. An empty
				// value there shows the network-error dialog.
				JSONObject responseJSON = getResultJSON();
				if (responseJSON == null || !responseJSON.has("data")) {
					UItools.showToastShortDuration(mActivity, "暂不支持");
				} else {
					JSONObject dataJSON = responseJSON.getJSONObject("data");
					String tn = "";
					if (dataJSON.has("tn")) {
						tn = dataJSON.getString("tn");
					}
					preferences.putSharedValue("pay_money", String.valueOf(totalFee));
					Message msg = mHandler.obtainMessage();
					msg.obj = tn;
					mHandler.sendMessage(msg);
				}
				break;

			// 微信支付
			case 2:
				JSONObject jsonObject = getResultJSON();
				if (jsonObject == null || !jsonObject.has("data")) {
					UItools.showToastShortDuration(mActivity, "暂不支持");
					return;
				}
				jsonObject = jsonObject.getJSONObject("data");
				String prepay_id = "", appid = "", noncestr = "", sign = "";
				if (jsonObject.has("prepay_id")) {
					prepay_id = jsonObject.getString("prepay_id");
				}
				if (jsonObject.has("appid")) {
					appid = jsonObject.getString("appid");
				}
				// The values under apikey and mchid are passed to genPayReq as its noncestr and
				// sign arguments.
				if (jsonObject.has("apikey")) {
					noncestr = jsonObject.getString("apikey");
				}
				if (jsonObject.has("mchid")) {
					sign = jsonObject.getString("mchid");
				}
				preferences.putSharedValue("app_id", appid);
				preferences.putSharedValue("pay_money", String.valueOf(totalFee));
				msgApi.registerApp(appid);
				// Payment is attempted only when WeChat is installed and its supported API level
				// is at least PAY_SUPPORTED_SDK_INT.
				boolean isPaySupported = (msgApi.isWXAppInstalled()
						&& msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) ? true : false;

				if (isPaySupported) {
					WXDataTools.genPayReq(prepay_id, noncestr, sign, appid, req);
					Message msg = new Message();
					msg.obj = appid;
					msg.what = 0;
					// handler2 registers appid and sends the prepared req.
					handler2.sendMessage(msg);
				} else {
					btn_pay.setClickable(true);
					Toast.makeText(mActivity, getString(R.string.is_wxapp_installed_and_supported), 100).show();
				}
				break;

			// A card payment finishes on the server, so the amount it returns is stored for the
			// result page and the screen closes at once.
			case 3:
				btn_pay.setClickable(true);
				JSONObject responseObject = getResultJSON();
				if (!responseObject.has("data")) {
					UItools.showToastShortDuration(mActivity, "暂不支持");
					return;
				}
				responseObject = responseObject.getJSONObject("data");
				String otherPay = "";
				String payTime = "";
				if (responseObject.has("totalFee")) {
					otherPay = responseObject.getString("totalFee");
				}
				if (responseObject.has("payTime")) {
					payTime = responseObject.getString("payTime");
				}
				preferences.putSharedValue("pay_money", otherPay);
				EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
				UItools.startToNextActivity(mActivity, PayResultActivity.class);
				mActivity.finish();
				break;
			default:
				break;
			}
		}

		@Override
		public void onFail(AppException e) {
			btn_pay.setClickable(true);
			UItools.showToastShortDuration(mActivity, "暂不支持");
		}
	};
	/**
	 * Return codes compared with the result of UPPayAssistEx.startPay in handleMessage.
	 */
	public static final int PLUGIN_VALID = 0;
	public static final int PLUGIN_NOT_INSTALLED = -1;
	public static final int PLUGIN_NEED_UPGRADE = 2;
	IWXAPI msgApi;
	PayReq req;

	/**
	 * Built during construction on the main thread, so the WeChat request is sent from the UI
	 * thread.
	 */
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				String app_id = (String) msg.obj;
				// 将该app注册到微信
				msgApi.registerApp(app_id);
				msgApi.sendReq(req);
			}
		}
	};

	/**
	 * Receives the UnionPay transaction number. An empty or missing one shows a network error.
	 * Otherwise the plugin starts in mMode, and if it is missing or outdated a dialog offers its
	 * install check. Returning false lets Handler run its own handleMessage as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		String title = "错误提示";
		String message = "网络连接失败,请重试!";
		if (msg.obj == null || ((String) msg.obj).length() == 0) {
			mConfirmDialog = UItools.showConfirmDialog(mActivity, title, message, null, null);
			mConfirmDialog.show();
		} else {
			String tn = "";
			tn = (String) msg.obj;
			/**
			 * mode：商户和服务端设置好的模式，其值为"00"时为测试模式，此时TN号仅供测试使用；
			 * 为"01"时为正式模式，此时生成TN需要正式的商户签名证书，TN号用于正式的支付。
			 **/
			int ret = UPPayAssistEx.startPay(mActivity, null, null, tn, mMode);
			if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
				message = "请安装银联安全支付控件，是否安装？";
				View.OnClickListener listener = new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						UPPayAssistEx.checkWalletInstalled(mActivity);
					}
				};
				mConfirmDialog = UItools.showConfirmDialog(mActivity, title, message, null, listener);
				mConfirmDialog.show();
			}
		}
		return false;
	}


	/**
	 * The UnionPay plugin reports its outcome here in the "pay_result" extra. Success opens the
	 * result page, fail and cancel show a dialog, and any other value does nothing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}
		// 支付控件返回字符串:success、fail、cancel。
		String title = "支付结果通知";
		String str = data.getExtras().getString("pay_result");
		String message = "支付失败！";
		if (str.equalsIgnoreCase("success")) {
			EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
			UItools.startToNextActivity(mActivity, PayResultActivity.class);
			mActivity.finish();
		} else if (str.equalsIgnoreCase("fail")) {
			message = "支付失败！";
			mConfirmDialog = UItools.showConfirmDialog(mActivity, title, message, null, null);
			mConfirmDialog.show();
		} else if (str.equalsIgnoreCase("cancel")) {
			message = "用户取消了支付";
			mConfirmDialog = UItools.showConfirmDialog(mActivity, title, message, null, null);
			mConfirmDialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Calls finish after the activity has already been destroyed.
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back only finishes this activity; super.onBackPressed is not called.
		finish();
	}
}
