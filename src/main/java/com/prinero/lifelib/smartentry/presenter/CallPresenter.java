/*
 * Drives an in-progress door intercom call: it resolves the calling door's name and number from
 * the door lists cached in SessionCache, fills a CallRecord that is written to the database when
 * the call ends, arms and cancels a hang-up timeout, and unlocks a door by its number. Lookup
 * results are kept in fields, so repeated calls return them without searching again. A failed
 * lookup asks the view to hang up with door_info_err.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.prinero.lifelib.smartentry.viewinterface.CallInterface;
import com.taichuan.db.SQLiteBasics;
import com.taichuan.mobileapi.process.TcDoorProcess;
import com.taichuan.mobileapi.process.TcProcessCallback;
import com.taichuan.mobileapi.utils.SessionCache;
import com.taichuan.mvp.MvpBasePresenter;
import com.taichuan.smartentry.entity.Equipment_2k3k;
import com.taichuan.smartentry.entity.Equipment_Mobile;
import com.zty.utils.TimeUtil;

import java.util.List;

public class CallPresenter extends MvpBasePresenter<CallInterface> {
    /**
     * Created lazily by getRecord and null until then, in which case addRecord saves nothing.
     */
    CallRecord mRecord;
    /**
     * Cached lookup results. Once non-empty, getDoorName and getDoorNum return them directly
     * without consulting SessionCache.
     */
    String mDoorName;
    String mDoorNum;

    public CallRecord getRecord() {
        if (mRecord == null) {
            mRecord = new CallRecord();
        }
        return mRecord;
    }
    /**
     * Meant for the end of a call: it stamps the end time now, derives the duration from the start
     * time the caller set on the record, and inserts the row.
     */
    public void addRecord(){
        if (mRecord != null) {
            mRecord.setEnd_time(TimeUtil.getCurrentTime());
            mRecord.setDuration(TimeUtil.getDurationTime(mRecord.getStart_time(), mRecord.getEnd_time()));
            SQLiteBasics.get().insert(mRecord);
        }
    }
    /**
     * Hangs up with no message resource. It checks the view because the delay can outlive the
     * attached screen.
     */
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (getView() != null) {
                Log.d(TAG, "setTimeOut: hangup");
                getView().hangup(true, null, null);
            }
        }
    };

    /**
     * The delay is given in seconds and converted to milliseconds, so 30 schedules the hang-up
     * 30000 ms later.
     */
    public void setTimeOut(Handler mHandler, int second) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(mTimeOutRunnable, second * 1000);
    }

    /**
     * Removes the runnable only from the handler passed in, so callers pass the same Handler they
     * gave setTimeOut.
     */
    public void removeTimeOut(Handler mHandler) {
        Log.d(TAG, "removeTimeOut: ");
        mHandler.removeCallbacks(mTimeOutRunnable);
    }

    /**
     * An empty talk name means the caller cannot be identified, so the call is hung up and null is
     * returned.
     */
    public String getDoorName(String doorTalkName) {
        if (!TextUtils.isEmpty(mDoorName)) {
            return mDoorName;
        }
        if (TextUtils.isEmpty(doorTalkName)) {
            Log.d(TAG, "getDoorName: c null hangup");
            getView().hangup(true, R.string.door_info_err, null);
            return null;
        }
        return getDoorInfo(true, doorTalkName);
    }

    /**
     * Mirrors getDoorName but caches and returns the door number instead.
     */
    public String getDoorNum(String doorTalkName) {
        if (!TextUtils.isEmpty(mDoorNum)) {
            return mDoorNum;
        }
        if (TextUtils.isEmpty(doorTalkName)) {
            Log.d(TAG, "getDoorNum: c null hangup");
            getView().hangup(true, R.string.door_info_err, null);
            return null;
        }
        return getDoorInfo(false, doorTalkName);
    }

    /**
     * 0 and 3 use the U9 door list, and 1 and 2 use the 2k3k list. Any other type returns an empty
     * string without hanging up.
     */
    public String getDoorInfo(boolean isGetName, String doorTalkName) {
        int communityType = SessionCache.get().getCurCommunityType();
        switch (communityType) {
            case 0:
            case 3:
                return getU9Doors(isGetName, doorTalkName);
            case 1:
            case 2:
                return get2k3kDoors(isGetName, doorTalkName);
            default:
                return "";
        }
    }

    public String get2k3kDoors(boolean isGetName, String doorTalkName) {
        List<Equipment_2k3k> devices = SessionCache.get().get2k3kDoors();
        if (devices != null && devices.size() > 0) {
            // 2k3k doors are not matched against the client, so this always hangs up
            for (Equipment_2k3k equipment_2k3k : devices) {
            }
        }
        Log.d(TAG, "getDoorNum: ds null hangup");
        getView().hangup(true, R.string.door_info_err, null);
        return null;
    }

    /**
     * Finds the door whose talk name equals doorTalkName and caches either its name or its number.
     * Only the name is also copied into the call record, which creates the record if needed. An
     * empty list or no match hangs up and returns null.
     */
    public String getU9Doors(boolean isGetName, String doorTalkName) {
        List<Equipment_Mobile> devices = SessionCache.get().getU9Doors();
        if (devices != null && devices.size() > 0) {
            for (Equipment_Mobile equipment_mobile : devices) {
                if (doorTalkName.equals(equipment_mobile.getEQ_TalkName())) {
                    if (isGetName) {
                        mDoorName = equipment_mobile.getEQ_Name();
                        if (TextUtils.isEmpty(mDoorName)) {
                            Log.d(TAG, "getDoorName: n null hangup");
                            getView().hangup(true, R.string.door_info_err, null);
                        }
                        Log.d(TAG, "getDoorInfo: name=" + mDoorName);
                        getRecord().setDoor_name(mDoorName);
                        return mDoorName;
                    } else {
                        mDoorNum = equipment_mobile.getEQ_Num();
                        if (TextUtils.isEmpty(mDoorNum)) {
                            Log.d(TAG, "getDoorNum: n null hangup");
                            getView().hangup(true, R.string.door_info_err, null);
                        }
                        Log.d(TAG, "getDoorInfo: num=" + mDoorNum);
                        return mDoorNum;
                    }
                }
            }
        }
        Log.d(TAG, "getDoorNum: ds null hangup");
        getView().hangup(true, R.string.door_info_err, null);
        return null;
    }

    /**
     * The door is matched by its number, not its talk name, in the cached U9 list. An empty number
     * or no match shows door_info_err and sends no request.
     */
    public void unlock(String num) {
        if (TextUtils.isEmpty(num)) {
            getView().showMsg(R.string.door_info_err);
            return;
        }
        Equipment_Mobile doors = null;
        List<Equipment_Mobile> listDoors = SessionCache.get().getU9Doors();
        if (listDoors != null && listDoors.size() > 0) {
            for (Equipment_Mobile equipment : listDoors) {
                if (num.equals(equipment.getEQ_Num())) {
                    doors = equipment;
                    break;
                }
            }
        }

        if (doors == null) {
            getView().showMsg(R.string.door_info_err);
            return;
        }
        TcDoorProcess tcDoorProcess = new TcDoorProcess(
                new TcProcessCallback() {
                    @Override
                    public void onSuccessful() {
                    }

                    @Override
                    public void onUnlockSuccessful() {
                        // The callback arrives after the request, so the view may already be
                        // detached.
                        if (getView() != null) {
                            getView().showMsg(R.string.unlock_successful);
                        }
                    }

                    @Override
                    public void onUnlockFail(int code, String errMsg) {
                        if (getView() != null) {
                            // Shows the server's error text followed by the code formatted through
                            // the brackets_value resource.
                            getView().showMsg(errMsg + getView().getStrById(R.string.brackets_value, code));
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
        // Sends the unlock request with the session token, the matched door and the current house
        // ID.
        tcDoorProcess.unlock(SessionCache.get().getToken(),
                doors, SessionCache.get().getHouse().getID());
    }
}
