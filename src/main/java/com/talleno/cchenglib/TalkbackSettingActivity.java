/*
 * Lists a house's call configuration entries and lets the user turn calling on or off for each.
 * onCreate loads the entries through CallProxy.getUserCallConfigInfos; the callback posts
 * WHAT_SHOW_UI so MyHandler builds the adapter. A WHAT_MULITE_CALL message carrying an entry goes
 * through clickPhoneCall to configOneCryVideo, which either shows a confirm dialog, shows a limit
 * warning or sends setNewCallCfg directly. A successful send updates the entry in place, marks
 * mChged and posts WHAT_SHOW_UPDATE. finish reports the change to the caller only when the caller
 * asked for it.
 */
package com.talleno.cchenglib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.adapter.TalkBackCallConfigAdapter;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.utils.Utils;
import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

/**
 * 可视对讲设置
 */
public class TalkbackSettingActivity extends Activity {
    /**
     * Public so other classes can post it with a UserCallConfigInfo in obj; MyHandler passes that
     * entry to clickPhoneCall.
     */
    public static final int WHAT_MULITE_CALL = 1;
    private final static int WHAT_SHOW_UI = 2;
    private final static int WHAT_SHOW_UPDATE = 3;
    private final static int WHAT_SHOW_MSG = 4;
    BaseActionBar ab_top_bar_visaul_cfg_video;
    ListView lv_user_phone_list;
    /**
     * Moves work from the network callbacks onto UI actions such as building the adapter,
     * refreshing the list and showing messages.
     */
    MyHandler mHandler = new MyHandler(this);
    private static final String TAG = TalkbackSettingActivity.class.getSimpleName();
    private List<UserCallConfigInfo> mConfigList = new ArrayList<>();
    /**
     * The most entries that may have calling enabled at once, checked by isMultiCallUpperLimit.
     */
    final int MAX_CHOOSE_COUNT = 6;
    private TalkBackCallConfigAdapter mCallAdapter;
    public static int REQUEST_CODE_OBSERVER_CHG = 4096;
    /**
     * Set from the house type on each click, then read by confrimConfigOneCryVideo to choose the
     * hang-up type it sends.
     */
    int mCurUserType = 0;
    @SuppressLint("StaticFieldLeak")
    private static TalkbackSettingActivity talkbackSettingActivity;

    private House mHouse;
    /**
     * Set from the "observerChg" extra; finish returns a result only when this flag and mChged are
     * both true.
     */
    private boolean mObserverChg;


    private CacheManager mCacheManger;
    private boolean mChged;

    public static TalkbackSettingActivity getInstance() {
        return talkbackSettingActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_call_video_cfg);
        talkbackSettingActivity = this;
        Intent intent = getIntent();
        if (intent != null) {
            mHouse = (House) intent.getSerializableExtra("house");
            mObserverChg = intent.getBooleanExtra("observerChg", false);
        }
        // Without a house there is nothing to load, so the activity closes before any view setup.
        // Because mChged is still false, finish sends no result.
        if (mHouse == null) {
            finish();
            return;
        }
        ab_top_bar_visaul_cfg_video = (BaseActionBar) findViewById(R.id.ab_top_bar_visaul_cfg_video);
        TextView tvTitle = (TextView) ab_top_bar_visaul_cfg_video.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.open_door_settings_more);
        ImageView imgLeft = new ImageView(this);
        ab_top_bar_visaul_cfg_video.addLeftItem(imgLeft, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ab_top_bar_visaul_cfg_video.setLineVisible(View.VISIBLE);
        lv_user_phone_list = (ListView) findViewById(R.id.lv_user_phone_list);

        mCacheManger = CacheManager.getInstance(this);
        String xid = mCacheManger.getXid();
        // The uid must be a numeric string for parseInt. On failure nothing is posted, so
        // mConfigList stays the empty list and initView never runs.
        CallProxy.getUserCallConfigInfos(xid, Integer.parseInt(mHouse.getUid()), mHouse.getRid(), new TalkBackRequestCallback<List<UserCallConfigInfo>>() {
            @Override
            public void onResult(Result<List<UserCallConfigInfo>> result) {
                Log.i(TAG, "onCreate getUserCallConfigInfos result:" + result.toString());
                if (result.isSuccess()) {
                    // The reference is replaced here, and the adapter is built afterwards through
                    // the handler, so it wraps the loaded list.
                    mConfigList = result.getData();
                    mHandler.sendEmptyMessage(WHAT_SHOW_UI);
                }
            }
        });
    }

    protected void initView() {
        // The adapter shares mConfigList, so entries changed in place by a successful send show up
        // after notifyDataSetChanged.
        mCallAdapter = new TalkBackCallConfigAdapter(this, mHandler, mConfigList);
        lv_user_phone_list.setAdapter(mCallAdapter);
        lv_user_phone_list.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        talkbackSettingActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        talkbackSettingActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        talkbackSettingActivity = null;
    }

    private void clickPhoneCall(final UserCallConfigInfo info, boolean isFirst) {
        // The house type is read fresh on every click.
        mCurUserType = mHouse.getType();
        configOneCryVideo(TalkbackSettingActivity.this, mConfigList, info, mHouse, mCacheManger.getXid());
    }

    @Override
    public void finish() {
        // A result is set only if the caller asked for one and at least one send succeeded;
        // otherwise the default result stands.
        if (mObserverChg && mChged) {
            Intent data = new Intent();
            data.putExtra("isChged", mChged);
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    /**
     * 默认地址,一呼配置
     */
    public void configOneCryVideo(final Context mContext, final List<UserCallConfigInfo> mConfigList, final UserCallConfigInfo info, final House mHouse, final String xid) {
        // An entry that is enabled and also the first entry needs a confirm dialog. A disabled
        // entry is refused once the limit is reached. Otherwise the request goes straight through,
        // so for example isFirst=0 and isCall=0 gives isDefault true and isEable true.
        boolean isEanble = info.getIsCall() == 1;//初始状态的配置, 是否开启视频对讲
        //手机是一呼默认地址：关闭一呼弹出确认框
        if (isEanble && info.getIsFirst() == 1) {
            showDisableOneCryEnsureDialogVideo(mContext, mConfigList, info, mHouse, xid, isEanble);
            return;
        }
        //判断多地址同时呼叫设置上限(6个)
        if (!isEanble && isMultiCallUpperLimit(mConfigList, info)) {
            showOneCryUpperLimitWarm(mContext);
            return;
        }
        boolean isDefault = false;
        boolean isEable = false;
        // Entries that are not first keep their first flag after success (isDefault true), and
        // isCall -1 gives isEable false. A first entry reaching here always has isCall not equal
        // to 1, so isEable is true.
        if (info.getIsFirst() != 1) {
            isDefault = true;
            if (info.getIsCall() == -1) {
                isEable = false;
            } else {
                isEable = true;
            }
        } else {
            if (info.getIsCall() == 1) {
                isEable = false;
            } else {
                isEable = true;
            }
        }
        confrimConfigOneCryVideo(mContext, mConfigList, info, mHouse, xid, isDefault, isEable, isEanble);
    }

    /**
     * 配置默认接听地址失败
     */
    public void handleDefaultConfigFailure(Activity mContext, String code, String msg) {
        // Code "445" shows the server message in a dialog that must be acknowledged. Every other
        // code is passed to the handler as WHAT_SHOW_MSG and shown through Utils.showMsg.
        switch (code) {
            case "445":
                showUpperLimitWarm(mContext, msg);
                break;

            default:
                Message message = mHandler.obtainMessage();
                message.what = WHAT_SHOW_MSG;
                message.obj = msg;
                mHandler.sendMessage(message);
                break;
        }
    }

    private void showUpperLimitWarm(Context mContext, String msg) {
        new AlertDialog.Builder(mContext).setMessage(msg)
                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    /**
     * 确认一呼配置
     *
     * @param isDefault 为false时配置成功后取消默认地址
     * @param isEnable  是否开启一呼
     * @param isCancel  是否是取消一呼
     */
    private void confrimConfigOneCryVideo(final Context mContext, final List<UserCallConfigInfo> mConfigList, final UserCallConfigInfo info, final House mHouse, final String xid, final boolean isDefault, final boolean isEnable, final boolean isCancel) {
        ProgressDlgHelper.openDialog(mContext, null, false);
        // Toggles the flag: 0 becomes 1, and any other value (1 or -1) becomes 0. The parameter
        // value is the telephone plus "_1" or "_0", so isCall 1 sends "<telephone>_0".
        final int isCall = info.getIsCall() == 0 ? 1 : 0;

        /*拼接接口需要的入参*/
        String value = info.getTelephone() + "_" + (isCall == 0 ? "0" : "1");
        /*按住户类型选择挂断方式*/
        int type = 2;
        // The type is chosen by house type: 2 gives 2; 3, 7, 9 and 15 give 3; anything else gives
        // 1. The initial value 2 is always overwritten.
        switch (mCurUserType) {
            case 2:
                type = 2;
                break;
            case 3:
            case 7:
            case 9:
            case 15:
                type = 3;
                break;
            default:
                type = 1;
                break;
        }
        CallProxy.setNewCallCfg(xid, Integer.parseInt(mHouse.getUid()), mHouse.getRid(),
                value, "", type, new TalkBackRequestCallback<String>() {
                    @Override
                    public void onResult(Result<String> result) {
                        // On success the entry is changed in place and only then refreshed on the
                        // list. When isDefault is false, which is the path from the confirm
                        // dialog, the entry also loses its first flag.
                        if (result.isSuccess()) {
                            Log.i(TAG, "setNewCallCfg result:" + result.toString());
                            mChged = true;
                            info.setIsCall(isCall);
                            if (!isDefault) {
                                info.setIsFirst(0);
                            }
                            mHandler.sendEmptyMessage(WHAT_SHOW_UPDATE);
                        } else {
                            int code = result.getCode();
                            String msg = result.getMessage();
                            handleDefaultConfigFailure(TalkbackSettingActivity.this, code + "", msg);
                        }
                        // The progress dialog opened at the top is closed on both success and
                        // failure.
                        ProgressDlgHelper.closeDialog();
                    }
                });
    }

    /**
     * 点击关闭一呼时弹出的确认框
     *
     * @param isCancel 是否是取消一呼
     */
    private void showDisableOneCryEnsureDialogVideo(final Context mContext, final List<UserCallConfigInfo> mConfigList, final UserCallConfigInfo info, final House mHouse, final String xid, final boolean isCancel) {
        new AlertDialog.Builder(mContext).setMessage(R.string.disable_one_cry_ensure_msg)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.apply_agree, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm path passes isDefault false, so a successful send both turns
                        // calling off (isCall 1 becomes 0) and clears isFirst.
                        confrimConfigOneCryVideo(mContext, mConfigList, info, mHouse, xid, false, false, isCancel);
                    }
                }).create().show();
    }

    private void showOneCryUpperLimitWarm(final Context mContext) {
        new AlertDialog.Builder(mContext).setMessage(R.string.one_cry_upper_limit)
                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    /**
     * 已选择的个数
     */
    private int getChooseCount(List<UserCallConfigInfo> callList) {
        // Counts entries with isCall equal to 1 and a non-zero type; type 0 entries never count
        // toward the limit. A null list counts as 0.
        int count = 0;
        if (callList != null) {
            for (UserCallConfigInfo info : callList) {
                if (info.getIsCall() == 1) {
                    if (info.getType() != 0) {
                        count++;
                    }
                }
            }
        }
        return count;
    }


    private boolean isMultiCallUpperLimit(List<UserCallConfigInfo> mCallList, UserCallConfigInfo itemInfo) {
        if (null != mCallList) {
            // True only when six or more are already counted and this entry is not one of them;
            // for example, with six counted, enabling a seventh is refused.
            if (getChooseCount(mCallList) >= MAX_CHOOSE_COUNT && itemInfo.getIsCall() != 1) {
                return true;
            }
        }
        return false;
    }

    private static class MyHandler extends SafeHandler<TalkbackSettingActivity> {
        private MyHandler(TalkbackSettingActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            // WHAT_SHOW_UPDATE relies on WHAT_SHOW_UI having built mCallAdapter first. Unknown
            // message codes are ignored.
            switch (msg.what) {
                case WHAT_SHOW_UI:
                    getObj().initView();
                    break;
                case WHAT_SHOW_UPDATE:
                    getObj().mCallAdapter.notifyDataSetChanged();
                    break;
                case WHAT_MULITE_CALL:
                    UserCallConfigInfo info = (UserCallConfigInfo) msg.obj;
                    getObj().clickPhoneCall(info, false);
                    break;
                case WHAT_SHOW_MSG:
                    String errorMsg = (String) msg.obj;
                    Utils.showMsg(getObj(), errorMsg);
                    break;
            }

        }
    }
}
