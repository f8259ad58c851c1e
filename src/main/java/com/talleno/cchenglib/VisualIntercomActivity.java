/*
 * Shows the user's cached houses in a list and sends row actions to the matching settings screen;
 * HouseAdapter posts these actions as Handler messages. onCreate builds the title bar. It attaches
 * a HouseAdapter that shares mHandler only when the cache holds at least one house; otherwise it
 * shows a long toast and leaves the list without an adapter. AuthHandler reads msg.what and opens
 * the phone-call or multi-call settings page for the House in msg.obj. For WHAT_ENTER it opens the
 * account-authorisation page, but only for owners. The most recently created activity is kept in a
 * static field for getInstance.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talleno.cchenglib.adapter.HouseAdapter;
import com.oecommunity.core.helper.SafeHandler;
import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;

public class VisualIntercomActivity extends Activity {
    //房屋状态 1:待业主验证 3:待物业审核 5:申请成功
    final public static int HOUSE_STATUS_WAIT_OWNER = 1;
    final public static int HOUSE_STATUS_WAIT_MANAGER = 3;
    final public static int HOUSE_STATUS_APPLY_SUCCESSED = 5;

    /**
     * House type codes compared against House.getType(); only AUTH_MYHOUSE_IS_OWNER (2) is tested
     * here, in the WHAT_ENTER branch.
     */
    final public static short AUTH_MYHOUSE_IS_TENANT = 1;
    final public static short AUTH_MYHOUSE_IS_OWNER = 2;
    final public static short AUTH_MYHOUSE_IS_FAMILY = 3;
    final public static short AUTH_MYHOUSE_IS_PRED_RENTER = 4;
    final public static short AUTH_MYHOUSE_IS_PRED_FAMILY = 5;
    final public static short AUTH_MYHOUSE_IS_RENTER_GET_SMS = 6;
    final public static short AUTH_MYHOUSE_IS_FAMILY_GET_SMS = 7;
    final public static short AUTH_MYHOUSE_IS_RENTER_AUTH_WITH_SMS = 8;
    final public static short AUTH_MYHOUSE_IS_FAMILY_AUTH_WITH_SMS = 9;
    final public static short AUTH_MYHOUSE_IS_OLD_PHONE = 99;

    /**
     * Message.what codes shared with HouseAdapter, which posts the two config-page codes from row
     * clicks; the handler's default branch drops every other code, WHAT_REMOVE included.
     */
    final public static int WHAT_REMOVE    = 10;
    final public static int WHAT_ENTER     = 11;
    final public static int WHAT_GOTO_CONFIG_PHONE_CALL_PAGE  = 12;
    final public static int WHAT_GOTO_CONFIG_MULITE_CALL_PAGE = 13;
    final private int REQUEST_ADD_HOUSE = 101;
    final private int RESULT_ACCOUNT_CHANGE = 102;
    /**
     * Set in onCreate and not cleared in this class, so getInstance returns the most recently
     * created activity, or null before the first onCreate.
     */
    private static VisualIntercomActivity instance;

    BaseActionBar ab_top_bar_visaul;
    ListView lv_house_list;
    HouseAdapter mHouseAdapter;
    Handler mHandler = new AuthHandler(this);
    CacheManager mCacheManager;

    private static class AuthHandler extends SafeHandler<VisualIntercomActivity> {
        public AuthHandler(VisualIntercomActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            // msg.obj is cast to House for every message; the WHAT_ENTER branch needs a non-null
            // House with a type, while the config branches pass msg.obj to methods that return
            // early on null.
            House house = (House) msg.obj;
            switch (msg.what) {
                case WHAT_ENTER:
                    // 只有业主可以进入授权页面
                    if (AUTH_MYHOUSE_IS_OWNER != house.getType().intValue()) {
                        TallenoUtils.showMsg(getObj(), R.string.auth_msg_only_owner);
                        return;
                    }
                    // The House travels as a Serializable extra under "house", and the screen is
                    // started for a result with RESULT_ACCOUNT_CHANGE as the request code.
                    Intent intent = new Intent(getObj(), AuthAccountsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("house", house);
                    intent.putExtras(bundle);
                    getObj().startActivityForResult(intent, getObj().RESULT_ACCOUNT_CHANGE);
                    break;
                case WHAT_GOTO_CONFIG_PHONE_CALL_PAGE:
                    getObj().gotoConfigPhoneCallPage((House) msg.obj);
                    break;
                case WHAT_GOTO_CONFIG_MULITE_CALL_PAGE:
                    getObj().gotoConfigMuliteCallPage((House) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the phone-first-call settings for one house, passing it as the "house" extra; a null
     * house does nothing.
     */
    private void gotoConfigPhoneCallPage(final House house){
        if (null == house) return;
        Intent intent = new Intent(this, PhoneFirstCallConfigActivity.class);
        intent.putExtra("house", house);
        startActivity(intent);
    }

    /**
     * Works like gotoConfigPhoneCallPage but opens TalkbackSettingActivity with the same "house"
     * extra.
     */
    private void gotoConfigMuliteCallPage(final House house){
        if (null == house) return;
        Intent intent = new Intent(this, TalkbackSettingActivity.class);
        intent.putExtra("house", house);

        startActivity(intent);
    }

    public static VisualIntercomActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_intercom);
        // Static assignment through this; it replaces any earlier instance.
        this.instance = this;
        mCacheManager = CacheManager.getInstance(this);

        ab_top_bar_visaul = (BaseActionBar)findViewById(R.id.ab_top_bar_visaul);
        TextView tvTitle = (TextView)ab_top_bar_visaul.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.me_setting_visualIntercom_set);
        // The back item is a new ImageView given the back drawable, and a click on it runs the
        // normal back navigation.
        ImageView mIvLeft = new ImageView(this);
        ab_top_bar_visaul.addLeftItem(mIvLeft, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {onBackPressed();
            }
        });
        ab_top_bar_visaul.setLineVisible(View.VISIBLE);

        lv_house_list = (ListView)findViewById(R.id.lv_house_list);
        // The adapter is attached only when the cache manager exists and returns a non-empty house
        // list; the adapter keeps the list returned by getHouses().
        if (null != mCacheManager && null != mCacheManager.getHouses() && mCacheManager.getHouses().size() > 0) {
            mHouseAdapter = new HouseAdapter(this, mCacheManager.getHouses(), mHandler);
            lv_house_list.setAdapter(mHouseAdapter);
            lv_house_list.setVisibility(View.VISIBLE);
        }else{
            // With no houses the list gets no adapter and keeps the visibility the layout gives
            // it.
            Toast.makeText(this, R.string.notice_no_bind_room, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Resolves the string resource and shows it through the String overload.
     */
    public void showMsg(int msg) {
        showMsg(getString(msg));
    }

    public void showMsg(String msg) {
        TallenoUtils.showMsg(this, msg);
    }

    /**
     * Returns false and shows a network hint when no network is available, true otherwise.
     */
    private boolean checkCanUpload() {
        if (!TallenoUtils.isNetworkAvailable(this)) {
            TallenoUtils.showMsg(this, R.string.me_setting_need_network);
            return false;
        }
        return true;
    }
}
