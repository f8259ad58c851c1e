/*
 * Shows the phone-call door-opening settings for the House passed under the "house" extra and lets
 * the user change which entry receives the first call. onCreate fetches the entries through
 * CallProxy, and the callback posts WHAT_PHONE_INIT_VIEW so that MyHandler fills the list. A
 * WHAT_PHONE_CALL message carrying a UserCallConfigInfo starts a change: MyHandler checks the
 * rules, then a chain of dialogs leads to clickPhoneCall. configOneCryTelephone decides whether to
 * confirm first, and confrimConfigOneCryTelephone sends the new setting and updates mConfigList in
 * place. Network results return through mHandler, which refreshes the adapter or shows a message.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.adapter.PhoneFirstCallConfigAdapter;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.cchenglib.views.CloseTelephoneOpenDoorDialog;
import com.talleno.cchenglib.views.OpenTelephoneServiceDialog;
import com.talleno.cchenglib.views.SendTelephoneCallCodeDialog;
import com.talleno.cchenglib.views.TelephoneCallHasFirstDialog;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.utils.Utils;
import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that owns the config list, the static instance reference and the handler that every
 * asynchronous result passes through.
 */
public class PhoneFirstCallConfigActivity extends AppCompatActivity {

    BaseActionBar ab_top_bar_visaul_cfg_phone;
    ListView lv_cfg_phone_list;
    /**
     * Replaced as a whole by the server list once loading succeeds. The adapter receives this same
     * reference, so the in-place edits made after a successful save show up when
     * notifyDataSetChanged runs. Starts empty, so the rule checks find nothing before the data
     * arrives.
     */
    private List<UserCallConfigInfo> mConfigList = new ArrayList<>();
    /**
     * Set in onCreate and onResume and cleared in onPause and onDestroy;
     * showCloseTelephoneOpenDoorDialog reads it through getInstance.
     */
    private static PhoneFirstCallConfigActivity instance;
    private House mHouse;
    private PhoneFirstCallConfigAdapter mCallAdapter;
    private CacheManager mCacheManger;
    private static final String TAG = PhoneFirstCallConfigActivity.class.getSimpleName();

    private static PhoneFirstCallConfigActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(params);
        setContentView(R.layout.activity_call_phone_cfg);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            // If the House is missing, the activity finishes and returns at once, so later code,
            // which dereferences mHouse everywhere, never runs without it.
            mHouse = (House) intent.getSerializableExtra("house");
        }
        if (mHouse == null) {
            finish();
            return;
        }

        ab_top_bar_visaul_cfg_phone = (BaseActionBar) findViewById(R.id.ab_top_bar_visaul_cfg_phone);
        TextView titleTV = (TextView) ab_top_bar_visaul_cfg_phone.findViewById(R.id.tv_title);
        titleTV.setText(R.string.receive_phone_call_open_door);
        ImageView mImageBack = new ImageView(this);
        ab_top_bar_visaul_cfg_phone.addLeftItem(mImageBack, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ab_top_bar_visaul_cfg_phone.setLineVisible(View.VISIBLE);
        lv_cfg_phone_list = findViewById(R.id.lv_cfg_phone_list);
        mCacheManger = CacheManager.getInstance(this);
        final String xid = mCacheManger.getXid();
        // The house uid is parsed as an int, so a non-numeric uid throws NumberFormatException
        // here. On success the list is stored and view setup is posted to mHandler instead of
        // touching views inside the callback; on failure only the log line is written.
        CallProxy.getUserCallConfigInfos(xid, Integer.parseInt(mHouse.getUid()), mHouse.getRid(), new TalkBackRequestCallback<List<UserCallConfigInfo>>() {
            @Override
            public void onResult(Result<List<UserCallConfigInfo>> result) {
                Log.i(TAG, "onCreate getUserCallConfigInfos result:" + result.toString());
                if (result.isSuccess()) {
                    List<UserCallConfigInfo> configList = result.getData();
                    mConfigList = configList;
                    mHandler.sendEmptyMessage(WHAT_PHONE_INIT_VIEW);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        instance = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Builds the adapter over mConfigList and hands it mHandler. It runs only from
     * WHAT_PHONE_INIT_VIEW, after the list has loaded.
     */
    protected void initView() {

        mCallAdapter = new PhoneFirstCallConfigAdapter(PhoneFirstCallConfigActivity.this, mHandler, mConfigList);
        lv_cfg_phone_list.setAdapter(mCallAdapter);
        lv_cfg_phone_list.setVisibility(View.VISIBLE);
    }

    /**
     * True if any entry has type 2. A null or empty list gives false.
     */
    private boolean isOwner() {
        List<UserCallConfigInfo> configList = mConfigList;
        if (configList != null) {
            for (UserCallConfigInfo callConfigInfo : configList) {
                if (callConfigInfo.getType() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True if any entry is marked as an old person, which blocks every change in MyHandler.
     */
    private boolean isOld() {
        List<UserCallConfigInfo> configList = mConfigList;
        if (configList != null) {
            for (UserCallConfigInfo callConfigInfo : configList) {
                if (callConfigInfo.isOldPerson()) {
                    return true;
                }
            }
        }
        return false;
    }

    MyHandler mHandler = new MyHandler(this);
    /**
     * Message codes that MyHandler handles. WHAT_PHONE_CALL is public while the others are private
     * to this class.
     */
    public static final int WHAT_PHONE_CALL = 1;
    private static final int WHAT_PHONE_INIT_VIEW = 2;
    private static final int WHAT_PHONE_UPDATE_VIEW = 3;
    private static final int WHAT_PHONE_SHOW_MSG = 4;

    public void showMsg(String msg) {
        Utils.showMsg(this, msg);
    }

    /**
     * Static nested handler that reaches the activity only through getObj(), so the activity's own
     * methods do the work on the handler's thread.
     */
    private static class MyHandler extends SafeHandler<PhoneFirstCallConfigActivity> {

        private MyHandler(PhoneFirstCallConfigActivity objs) {
            super(objs);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            switch (msg.what) {
                // Worked order: if any entry is an old person, a toast is shown and nothing
                // changes. For an entry whose type is not 2, a list that holds a type-2 entry
                // gives no_permission; otherwise, if another entry already takes the first call
                // and this one does not, the has-first dialog is shown. Anything else reaches
                // operateService. A type-2 entry goes straight to operateService once the
                // old-person check passes.
                case WHAT_PHONE_CALL:
                    UserCallConfigInfo info = (UserCallConfigInfo) msg.obj;
                    Log.d(TAG, "handlerMessageAction: " + info.toString());
                    if (getObj().isOld()) {
                        getObj().showMsg(getObj().getString(R.string.toast_the_house_has_old_person_not_to_change_state));
                        return;
                    } else if (info.getType() != 2) {
                        if (getObj().isOwner()) {
                            getObj().showMsg(getObj().getString(R.string.no_permission));
                            return;
                        } else if (info.getHasFirst() && info.getIsFirst() != 1) {
                            getObj().showHasFirstDialog(info);
                            return;
                        } else {
                            getObj().operateService(info);
                        }
                    } else {
                        getObj().operateService(info);
                    }
                    break;
                case WHAT_PHONE_INIT_VIEW:
                    getObj().initView();
                    break;
                case WHAT_PHONE_UPDATE_VIEW:
                    // The adapter reads the entries edited in place by
                    // confrimConfigOneCryTelephone, so a refresh is enough and no new list is
                    // needed.
                    getObj().mCallAdapter.notifyDataSetChanged();
                    break;
                case WHAT_PHONE_SHOW_MSG:
                    String message = (String) msg.obj;
                    Utils.showMsg(getObj(), message);
                    break;
            }
        }
    }

    /**
     * An entry that currently takes the first call (isFirst 1) goes to the close dialog. Any other
     * value goes to the enable path, which needs SMS verification.
     */
    private void operateService(UserCallConfigInfo info) {
        if (info.getIsFirst() != 1) {
            showOpenTelephoneCallDialog(info);
        } else {
            showCloseTelephoneOpenDoorDialog(info);
        }
    }

    private void showOpenTelephoneCallDialog(final UserCallConfigInfo info) {
        Log.d(TAG, "showOpenTelephoneCallDialog userCallConfigInfo:" + info.toString());
        OpenTelephoneServiceDialog dialog = new OpenTelephoneServiceDialog();
        dialog.show(getSupportFragmentManager(), null);
        // Only the right button moves on to code verification; left simply leaves the dialog.
        dialog.setOnButtonClickListener(new OpenTelephoneServiceDialog.OnButtonClickListener() {
            @Override
            public void right() {
                showSendCodeDialog(info);
            }

            @Override
            public void left() {

            }
        });
    }

    private void showSendCodeDialog(final UserCallConfigInfo info) {
        Log.d(TAG, "showSendCodeDialog: ");
        SendTelephoneCallCodeDialog dialog = new SendTelephoneCallCodeDialog();
        Bundle bundle = new Bundle();
        // The entry's own number is passed to the code dialog under "phone". After verification
        // the dialog returns the phone and code, and both are sent with the save request.
        bundle.putString("phone", info.getTelephone());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), null);
        dialog.setOnButtonClickListener(new SendTelephoneCallCodeDialog.OnButtonClickListener() {
            @Override
            public void checkVerifyCodeSuccess(String phone, String code) {
                clickPhoneCall(info, phone, code);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * On the disable path no verification is done, so clickPhoneCall receives null for both phone
     * and code.
     */
    private void showCloseTelephoneOpenDoorDialog(final UserCallConfigInfo info) {
        CloseTelephoneOpenDoorDialog dialog = new CloseTelephoneOpenDoorDialog();
        dialog.show(getInstance().getSupportFragmentManager(), null);
        dialog.setOnButtonListener(new CloseTelephoneOpenDoorDialog.OnButtonListener() {
            @Override
            public void sure() {
                clickPhoneCall(info, null, null);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Only tells the user which entry currently takes the first call, under the "first_call_name"
     * argument. It sets no listener, so nothing is saved from here.
     */
    private void showHasFirstDialog(final UserCallConfigInfo info) {
        Log.d(TAG, "showHasFirstDialog: ");
        TelephoneCallHasFirstDialog dialog = new TelephoneCallHasFirstDialog();
        Bundle bundle = new Bundle();
        bundle.putString("first_call_name", info.getFirstCallName());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Highest number of entries that getChooseCount may report before isMultiCallUpperLimit blocks
     * enabling another one.
     */
    final int MAX_CHOOSE_COUNT = 6;
    /**
     * House type copied in clickPhoneCall and read by confrimConfigOneCryTelephone to choose
     * estateType.
     */
    int mCurUserType = 0;

    //多次配置逻辑
    private void clickPhoneCall(final UserCallConfigInfo info, String phone, String code) {
        // Has to be set before configOneCryTelephone runs, because the save request derives
        // estateType from it.
        mCurUserType = mHouse.getType();
        configOneCryTelephone(this, mConfigList, info, mHouse, mCacheManger.getXid(), phone, code);
    }

    /**
     * 一键呼叫配置
     *
     * @param configList
     * @param userCallConfigInfo
     * @param xid
     */
    public void configOneCryTelephone(final Context context, final List<UserCallConfigInfo> configList, final UserCallConfigInfo userCallConfigInfo,
                                      final House house, final String xid, final String phone, final String code) {
        boolean isOpenPhone = false;
        boolean isOpenMulite = false;
        boolean hasFirst = (userCallConfigInfo.getIsFirst() == 1);
        boolean isDirectConfirm = false;
        // Worked cases: isFirst 1 leads straight to saving with all flags false. Otherwise
        // isOpenPhone is set: isCall -1 saves directly; isCall 1 sets isOpenMulite and saves
        // directly; any other isCall, such as 0, sets isOpenMulite and asks for confirmation
        // first.
        if (userCallConfigInfo.getIsFirst() == 1) {
            isDirectConfirm = true;
        } else {
            isOpenPhone = true;
            if (userCallConfigInfo.getIsCall() == -1) {
                isDirectConfirm = true;
            } else {
                isOpenMulite = true;
                if (userCallConfigInfo.getIsCall() == 1) {
                    isDirectConfirm = true;
                }
            }
        }
        // hasFirst is true only when isDirectConfirm is also true, so the first two branches make
        // the same call. Only the confirmation branch goes through a dialog.
        if (hasFirst) {
            confrimConfigOneCryTelephone(context, configList, userCallConfigInfo, house, xid,
                    isOpenPhone, isOpenMulite, hasFirst, phone, code);
        } else if (isDirectConfirm) {
            confrimConfigOneCryTelephone(context, configList, userCallConfigInfo, house, xid,
                    isOpenPhone, isOpenMulite, hasFirst, phone, code);
        } else {
            showEnablePhoneCallEnsureMsgDialogTelephone(context, configList, userCallConfigInfo,
                    house, xid, isOpenPhone, isOpenMulite, hasFirst, phone, code);
        }
    }

    public void confrimConfigOneCryTelephone(final Context context, final List<UserCallConfigInfo> configList, final UserCallConfigInfo userCallConfigInfo,
                                             final House house, final String xid, final boolean isOpenPhone,
                                             final boolean isOpenMulite, final boolean hasFirst, final String phone, final String code) {
        // The progress dialog is opened before the request and closed at the end of the callback,
        // on success and on failure alike.
        ProgressDlgHelper.openDialog(context, null, false);
        boolean isFirst = userCallConfigInfo.getIsFirst() == 1;
        String telephone;
        // When disabling, the value is the number, "_", and "1" or "0" by isCall, so an entry with
        // number T and isCall 0 gives "T_0". When enabling, it is always "T_1", and home carries
        // the number; when disabling, home is empty.
        if (isFirst) {
            telephone = userCallConfigInfo.getTelephone() + "_" + (userCallConfigInfo.getIsCall() == 1 ? "1" : "0");//电话号码_一键呼叫是否开启
        } else {
            telephone = userCallConfigInfo.getTelephone() + "_" + 1;
        }
        String home = isFirst ? "" : userCallConfigInfo.getTelephone();
        // estateType is 2 for house type 2, 3 for types 3, 7, 9 and 15, and 1 for any other type;
        // for example, type 7 gives 3.
        int estateType = 1;
        if (mCurUserType == 2) {// 业主身份
            estateType = 2;
        } else if (mCurUserType == 3 || mCurUserType == 3
                || mCurUserType == 7 || mCurUserType == 9 || mCurUserType == 15) {
            estateType = 3;
        }
        CallProxy.setNewPhoneCallCfg(xid, Integer.parseInt(house.getUid()), house.getRid(),
                telephone, home, estateType, phone, code, new TalkBackRequestCallback<String>() {
                    @Override
                    public void onResult(Result<String> result) {
                        Log.i(TAG, "setNewPhoneCallCfg result:" + result.toString());
                        if (result.isSuccess()) {
                            // Entries are matched by reference, so only the object that was tapped
                            // is flipped. Every other entry has isFirst set to 0, which leaves at
                            // most one first-call entry. Worked case: A is first, B is tapped, and
                            // after success B has isFirst 1 and A has 0. Enabling also marks B
                            // with isCall 1.
                            for (UserCallConfigInfo info : configList) {
                                if (info == userCallConfigInfo) {
                                    info.setIsFirst(info.getIsFirst() == 1 ? 0 : 1);
                                    if (isOpenMulite) {
                                        info.setIsCall(1);
                                    }
                                } else {
                                    info.setIsFirst(0);
                                }

                            }
                            mHandler.sendEmptyMessage(WHAT_PHONE_UPDATE_VIEW);
                        } else {
                            // Inside this block the int code shadows the verification-code
                            // parameter of the same name, and it is passed on as a string.
                            int code = result.getCode();
                            String message = result.getMessage();
                            handleDefaultConfigFailure(PhoneFirstCallConfigActivity.this, code + "", message);
                        }
                        ProgressDlgHelper.closeDialog();
                    }
                });
    }

    /**
     * Asks for agreement before enabling. Cancel does nothing; agree checks the multi-call limit
     * before saving.
     */
    private void showEnablePhoneCallEnsureMsgDialogTelephone(final Context context, final List<UserCallConfigInfo> configList, final UserCallConfigInfo userCallConfigInfo,
                                                             final House house, final String xid, final boolean isOpenPhone,
                                                             final boolean isOpenMulite, final boolean hasFirst, final String phone, final String code) {
        String msg = context.getString(R.string.enable_phone_first_call_ensure_msg);
        AlertDialog msgDialog = new AlertDialog.Builder(context).setMessage(msg).setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //do nothing
                    }
                }).setPositiveButton(R.string.apply_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This point is reached only for entries whose isCall is neither 1 nor -1, so the
                // limit check here depends only on the count.
                if (isMultiCallUpperLimit(configList, userCallConfigInfo)) {
                    showOneCryUpperLimitMsgDialog(context, house, null);
                } else {
                    confrimConfigOneCryTelephone(context, configList, userCallConfigInfo,
                            house, xid, isOpenPhone, isOpenMulite, hasFirst, phone, code);
                }
            }
        }).create();
        msgDialog.show();
    }

    /**
     * @param customMsg 自定义提示，为空时使用默认提示
     */
    public void showOneCryUpperLimitMsgDialog(final Context context, final House house, String customMsg) {
        if (TextUtils.isEmpty(customMsg)) {
            customMsg = context.getString(R.string.one_cry_upper_limit2);
        }
        String msg = customMsg;
        AlertDialog msgDialog = new AlertDialog.Builder(context).setMessage(msg).setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //do nothing
                    }
                }).setPositiveButton(R.string.goto_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                gotoConfigMuliteCallPage(context, house);
            }
        }).create();
        msgDialog.show();
    }

    private void gotoConfigMuliteCallPage(Context context, House house) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // The page is started with observerChg true and REQUEST_CODE_OBSERVER_CHG.
        Intent intent = new Intent(context, TalkbackSettingActivity.class);
        intent.putExtra("house", house);
        intent.putExtra("observerChg", true);
        ((Activity) context).startActivityForResult(intent, TalkbackSettingActivity.REQUEST_CODE_OBSERVER_CHG);
    }

    public void handleDefaultConfigFailure(Activity context, String errorCode, String message) {
        // Error code "445" opens a dialog that shows the server message. Any other code posts the
        // message to mHandler, where WHAT_PHONE_SHOW_MSG shows it as a toast.
        switch (errorCode) {
            case "445":
                showUpperLimitWarm(context, message);
                break;
            default:
                Message msg = mHandler.obtainMessage();
                msg.what = WHAT_PHONE_SHOW_MSG;
                msg.obj = message;
                mHandler.sendMessage(msg);
                break;
        }
    }

    private void showUpperLimitWarm(Context context, String message) {
        // Shows the server message with one acknowledge button that only closes the dialog.
        AlertDialog msgDialog = new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.known,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        msgDialog.show();
    }

    /**
     * Counts entries with isCall 1 whose type is not 0. For example, three entries with isCall 1
     * and types 0, 1 and 2 give 2. A null list gives 0.
     */
    private int getChooseCount(List<UserCallConfigInfo> configList) {
        int count = 0;
        if (configList != null) {
            for (UserCallConfigInfo callConfigInfo : configList) {
                if (callConfigInfo.getIsCall() == 1 && callConfigInfo.getType() != 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * True only when at least MAX_CHOOSE_COUNT entries are counted and this entry is not already
     * one of them (isCall not 1). With six counted and this entry at isCall 0, the result is true;
     * an entry already at isCall 1 never triggers the limit.
     */
    private boolean isMultiCallUpperLimit(List<UserCallConfigInfo> configList, UserCallConfigInfo userCallConfigInfo) {
        if (configList != null && getChooseCount(configList) >= MAX_CHOOSE_COUNT) {
            if (userCallConfigInfo.getIsCall() != 1) {
                return true;
            }
        }
        return false;
    }
}
