/*
 * Base for MVP screens. Each instance registers itself with AtyManager on create and is removed on
 * destroy, and on every resume it rechecks connectivity and forwards the result to overridable
 * hooks. Toasts and the loading dialog go through a Handler, so they can be requested from any
 * thread and still run on the thread that built the activity. A permission helper requests only
 * permissions that are still denied and splits the system's answer into separate success and
 * failure callbacks; the default failure callback shows a message.
 */
package com.prinero.lifelib.smartentry;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.prinero.lifelib.smartentry.activity.MvpBaseActivity;
import com.taichuan.mvp.MvpBaseInterface;
import com.taichuan.mvp.MvpBasePresenter;
import com.zty.utils.AtyManager;
import com.zty.utils.NetworkUtil;
import com.zty.views.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends MvpBaseInterface,P extends MvpBasePresenter<V>> extends MvpBaseActivity<V,P> implements MvpBaseInterface {


    /**
     * Derived from the runtime subclass name, e.g. LoginActivity logs as LoginAty; every
     * occurrence of "Activity" is replaced.
     */
    protected final String TAG = getClass().getSimpleName().replace("Activity","Aty");

    private final static int HIDE_LOADING = 10;
    private final static int SHOW_LOADING = 11;
    private final static int SHOW_STR_MSG = 12;
    private final static int SHOW_RES_MSG = 13;

    /**
     * Set in onCreate and used only to log how many milliseconds have passed when each onResume
     * runs.
     */
    public long mCreateTime;
    /**
     * Assigned in onCreate, and the Handler's toasts and loading dialog use it, so their messages
     * are only handled correctly once onCreate has run.
     */
    private Context mContext;
    private Toolbar mToolbar;

    /**
     * Built with the no-argument constructor, it binds to the Looper of the thread constructing
     * the activity, normally the main thread, so every UI action below runs there whichever thread
     * posted the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, so a callback attached to the message is still
            // honoured before the switch acts on msg.what.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case SHOW_STR_MSG:
                    Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case SHOW_RES_MSG:
                    // arg1 carries the string resource id packed by showMsg(int).
                    Toast.makeText(mContext, msg.arg1, Toast.LENGTH_SHORT).show();
                    break;
                case SHOW_LOADING:
                    LoadingDialogUtils.show(mContext,null);
                    break;
                case HIDE_LOADING:
                    LoadingDialogUtils.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with popAty in onDestroy, so the manager holds this activity for exactly its
        // created lifetime.
        AtyManager.getInstance().pushAty(this);

        mCreateTime = System.currentTimeMillis();
        Log.d(TAG, "onCreate: " + mCreateTime);
        mContext = this;

    }

    public void getIntentExtras() {
    }

    public void registerBroadcastReceiver() {
    }

    public void initViews(){}

    @Override
    protected void onResume() {
        super.onResume();
        long nowTime = System.currentTimeMillis();
        Log.d(TAG, "onResume: " + nowTime + " / " + (nowTime - mCreateTime));
        // Checked on every resume, not just the first, so coming back from the background fires
        // one of the two hooks again.
        if (NetworkUtil.isNetworkAvailable(this)){
            onNetworkEnable();
        } else {
            onNetworkDisable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onDestroy() {
        // hideLoading only posts a message, so the dialog is dismissed on a later pass of the
        // message loop, after onDestroy has returned.
        hideLoading();
        AtyManager.getInstance().popAty(this);
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    public void onNetworkEnable(){

    }

    public void onNetworkDisable(){

    }

    /**
     * Only the view with id imgBtn_appBar_back finishes the activity; clicks from any other view
     * are ignored.
     */
    public void onXmlClick(View view){
        if (view.getId() == R.id.imgBtn_appBar_back){
            finish();
        }
    }

    @Override
    public String getStrById(int id){
        return getString(id);
    }

    /**
     * Loads the resource string and fills it with String.format, e.g. "%1$d items" with 3 gives "3
     * items".
     */
    public String strFormat(int id,Object... obj){
        return String.format(getResources().getString(id),obj);
    }


    public void getFocusAndPopsKeyboard(View editText) {
        Log.d(TAG, "getFocusAndPopsKeyboard: " + editText.isFocused() + " / " + editText.hasFocus());
        // Nothing happens for a view that is already focused; otherwise focus is taken, and the
        // keyboard is toggled only when isActive reports false.
        if(!editText.isFocused()){
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!imm.isActive()) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The unchecked cast lets callers assign the result to any View subclass; a mismatched type
     * fails with ClassCastException at the caller's assignment, and a missing id yields null.
     */
    public <E extends View> E $(@IdRes int viewId){
        return (E)findViewById(this,viewId);
    }

    public <E extends View> E $(View view, @IdRes int viewId){
        return (E)findViewById(view,viewId);
    }

    private <E extends View>E findViewById(Activity aty,int id){
        return aty.findViewById(id);
    }

    private <E extends View>E findViewById(View view,int id){
        return view.findViewById(id);
    }

    public void initToolBar(boolean isDisplayHomeAsUpEnabled,@StringRes int titleId){
        initToolBar(isDisplayHomeAsUpEnabled,getStrById(titleId));
    }

    /**
     * Requires a layout containing R.id.toolbar to be set already. It also stores the toolbar that
     * setToolBarTitle relies on, so that method must only be called after this one.
     */
    public void initToolBar(boolean isDisplayHomeAsUpEnabled,String title){
        mToolbar = $(R.id.toolbar);
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        if (isDisplayHomeAsUpEnabled){
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null){
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setToolBarTitle(String title) {
        mToolbar.setTitle(title);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true for every item, not only home, marks all menu selections as consumed
        // here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void showLoading() {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_LOADING));
    }

    @Override
    public void hideLoading() {
        mHandler.sendMessage(mHandler.obtainMessage(HIDE_LOADING));
    }

    @Override
    public void showMsg(String msg) {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_STR_MSG,msg));
    }

    @Override
    public void showMsg(int id) {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_RES_MSG,id,0));
    }

    /**
     * Asks the system only for permissions that are still denied; e.g. with camera already granted
     * and location denied, only location is requested. An empty list, or no denied permission,
     * means no request is made and neither result callback fires.
     */
    public void requestPermissions(List<String> permissions,int requestCode){
        if (permissions.size() > 0){
            List<String> deniedArray = findDeniedPermissions(permissions.toArray(new String[permissions.size()]));
            Log.d(TAG, "requestPermissions: " + deniedArray.toString());
            if (deniedArray.size() > 0) {
                requestPermissions(deniedArray.toArray(new String[deniedArray.size()]), requestCode);
            } else {
                Log.i(TAG, "no permission is denied");
            }
        } else {
            Log.i(TAG, "permissions.size() =< 0");
        }
    }

    public boolean isDeniedPermissions(String permission){
        boolean result = ContextCompat.checkSelfPermission(this,permission) ==  PackageManager.PERMISSION_DENIED;
        Log.d(TAG, "isDeniedPermissions: " + permission + " / " + result);
        return result;
    }

    public List<String> findDeniedPermissions(String... permissions) {
        List<String> deniedArray = new ArrayList<>();
        for (String permission : permissions) {
            if (isDeniedPermissions(permission)) {
               Log.d(TAG, "findDeniedPermissions: " + permission);
                deniedArray.add(permission);
            }
        }
        return deniedArray;
    }

    /**
     *
     * <p> A callback to finished the permissions request result. Call BaseActivity$requestPermissions(...permissions) method to request.
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     *
     * @see #requestPermissions(java.util.List, int)
     * @see #onRequestPermissionsFailure(int, java.util.List)
     * @see #onRequestPermissionsSuccessful(int, java.util.List)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){
        // An interrupted request arrives with empty arrays and is only logged. Otherwise
        // grantResults[i] is paired with permissions[i], and both callbacks may fire for one
        // request, the success callback first.
        if (permissions.length > 0 && grantResults.length > 0){
            List<String> successfulArray = new ArrayList<>();
            List<String> failureArray = new ArrayList<>();
            for (int i = 0;i < grantResults.length;i++){
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED){
                    Log.d(TAG, "RequestPermissions onSuccessful: "+ permissions[i]);
                    successfulArray.add(permissions[i]);
                } else {
                    Log.d(TAG, "RequestPermissions onFailure: "+ permissions[i]);
                    failureArray.add(permissions[i]);
                }
            }
            if (successfulArray.size() > 0){
                onRequestPermissionsSuccessful(requestCode,successfulArray);
            }
            if (failureArray.size() > 0){
                onRequestPermissionsFailure(requestCode,failureArray);
            }
        } else {
            Log.i(TAG, "no request result");
        }
    }

    public void onRequestPermissionsSuccessful(int requestCode,List<String> successfulArray){

    }

    public void onRequestPermissionsFailure(int requestCode,List<String> failureArray){
        // Default reaction to any refusal, whatever the request code; subclasses override this to
        // handle specific request codes.
        showMsg(R.string.agree_to_authorize_the_permissions_to_continue);
    }

    static void DangerousPermissions(){
    }
}
