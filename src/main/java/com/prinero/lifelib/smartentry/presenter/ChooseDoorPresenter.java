/*
 * Loads the door list for the current community, shows it as icon-and-text rows, and unlocks the
 * door the user picks, broadcasting each outcome on RxBus. Community types 0 and 3 use the U9 door
 * list and TcDoorProcess. Types 1 and 2 use the 2k3k list and SmartEntryApi. getDoorList has to
 * run first: it records the community type and fills the list that unlock and getCallVideoIntent
 * index by row position. Row positions equal list indexes because each row map is built in list
 * order. Fetched lists are also stored in SessionCache, so a later non-refresh load skips the
 * network.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.RxBus.RxBus;
import com.prinero.lifelib.smartentry.viewinterface.ChooseDoorInterface;
import com.taichuan.http.Callback;
import com.taichuan.http.RequestCall;
import com.taichuan.http.Response;
import com.taichuan.http.ResultList;
import com.taichuan.http.ResultObj;
import com.taichuan.mobileapi.base.PrivateApi;
import com.taichuan.mobileapi.process.TcDoorProcess;
import com.taichuan.mobileapi.process.TcProcessCallback;
import com.taichuan.mobileapi.utils.SessionCache;
import com.taichuan.mvp.MvpBasePresenter;
import com.taichuan.smartentry.api.SmartEntryApi;
import com.taichuan.smartentry.entity.Equipment_2k3k;
import com.taichuan.smartentry.entity.Equipment_Mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseDoorPresenter extends MvpBasePresenter<ChooseDoorInterface> {

    /**
     * Row source for U9 communities: index i here is row i in the view.
     */
    private List<Equipment_Mobile> mU9Doors;

    /**
     * Row source for 2k3k communities, indexed the same way as the rows shown.
     */
    private List<Equipment_2k3k> m2k3kDoors;

    /**
     * Written by getDoorList and read by unlock. Its initial 0 routes unlock to the U9 path.
     */
    private int mCommunityType = 0;


    /**
     * With isRefresh the cached list is ignored, forcing a network fetch. Otherwise a non-empty
     * cached list is shown at once. Community types outside 0 to 3 do nothing here.
     */
    public void getDoorList(boolean isRefresh) {
        try {
            mCommunityType = SessionCache.get().getCurCommunityType();
            switch (mCommunityType) {
                case 0:
                case 3:
                    mU9Doors = isRefresh ? null : SessionCache.get().getU9Doors();
                    if (mU9Doors != null && mU9Doors.size() > 0) {
                        getU9DoorMap();
                    } else {
                        getU9Doors();
                    }
                    break;
                case 1:
                case 2:
                    m2k3kDoors = isRefresh ? null : SessionCache.get().get2k3kDoors();
                    if (m2k3kDoors != null && m2k3kDoors.size() > 0) {
                        get2k3kDoorMap();
                    } else {
                        get2k3kDoors();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Points the 2k3k API at the session's private URL before requesting the current community's
     * equipment.
     */
    public void get2k3kDoors() {
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(),
                    SessionCache.get().getCurCommunity().getID())
                    .enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                            // A null view means the screen is gone, so the response is dropped.
                            if (getView() == null) return;
                            getView().hideLoading();
                            ResultList<Equipment_2k3k> list = response.body();
                            // Success with doors caches and shows them, and success with an empty
                            // list reports door_list_is_null. A false state reports the server
                            // message, and a missing body reports try_again.
                            if (list != null && list.isState()) {
                                m2k3kDoors = list.getData();
                                if (m2k3kDoors != null && m2k3kDoors.size() > 0) {
                                    SessionCache.get().set2k3kDoors(m2k3kDoors);
                                    get2k3kDoorMap();
                                } else {
                                    getView().getDoorFailure(getView().getStrById(R.string.door_list_is_null));
                                }
                            } else if (list != null && !list.isState()) {
                                getView().getDoorFailure(list.getMsg());
                            } else {
                                getView().getDoorFailure(getView().getStrById(R.string.try_again));
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable t) {
                            t.printStackTrace();
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().showMsg(t.getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void get2k3kDoorMap() {
        List<Map<String, Object>> listItems = new ArrayList<>();
        Map<String, Object> listItem;
        for (int i = 0; i < m2k3kDoors.size(); i++) {
            listItem = new HashMap<String, Object>();
            // Icons cycle by position. Five doors get blue, green, yellow, blue, green.
            switch (i % 3) {
                case 0:
                    listItem.put("item_img", R.drawable.ic_blue_door);
                    break;
                case 1:
                    listItem.put("item_img", R.drawable.ic_green_door);
                    break;
                case 2:
                    listItem.put("item_img", R.drawable.ic_yellow_door);
                    break;
            }
            // The row text is the 2k3k door's name, read under the item_txt key by the view.
            listItem.put("item_txt", m2k3kDoors.get(i).getName());
            listItems.add(listItem);
        }
        getView().setData(listItems);
    }

    /**
     * Same response handling as get2k3kDoors, but it fetches the account's U9 equipment by token
     * alone and shows a loading indicator first.
     */
    public void getU9Doors() {
        try {
            getView().showLoading();
            SmartEntryApi.getEquipmentList(SessionCache.get().getToken())
                    .enqueue(new Callback<ResultList<Equipment_Mobile>>() {
                        @Override
                        public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                            if (getView() == null) return;
                            getView().hideLoading();
                            ResultList<Equipment_Mobile> list = response.body();
                            if (list != null && list.isState()) {
                                mU9Doors = list.getData();
                                if (mU9Doors != null && mU9Doors.size() > 0) {
                                    SessionCache.get().setU9Doors(mU9Doors);
                                    getU9DoorMap();
                                } else {
                                    getView().getDoorFailure(getView().getStrById(R.string.door_list_is_null));
                                }
                            } else if (list != null && !list.isState()) {
                                getView().getDoorFailure(list.getMsg());
                            } else {
                                getView().getDoorFailure(getView().getStrById(R.string.try_again));
                            }
                        }

                        @Override
                        public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                            t.printStackTrace();
                            if (getView() != null) {
                                getView().showMsg(t.getMessage());
                                getView().hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same icon cycle as get2k3kDoorMap. The row text is the door's EQ_Name.
     */
    public void getU9DoorMap() {
        List<Map<String, Object>> listItems = new ArrayList<>();
        Map<String, Object> listItem;
        for (int i = 0; i < mU9Doors.size(); i++) {
            listItem = new HashMap<String, Object>();
            switch (i % 3) {
                case 0:
                    listItem.put("item_img", R.drawable.ic_blue_door);
                    break;
                case 1:
                    listItem.put("item_img", R.drawable.ic_green_door);
                    break;
                case 2:
                    listItem.put("item_img", R.drawable.ic_yellow_door);
                    break;
            }
            listItem.put("item_txt", mU9Doors.get(i).getEQ_Name());
            listItems.add(listItem);
        }
        getView().setData(listItems);
    }

    /**
     * i is the row position from the shown list. Types outside 0 to 3 show
     * your_community_type_is_err.
     */
    public void unlock(int i) {
        switch (mCommunityType) {
            case 0:
            case 3:
                unlockU9(i);
                break;
            case 1:
            case 2:
                unlock2k3k(i);
                break;
            default:
                getView().showMsg(R.string.your_community_type_is_err);
                break;
        }
    }

    /**
     * On success it broadcasts the result, shows a message and finishes the screen. On failure it
     * broadcasts the error and shows it with its code.
     */
    public void unlockU9(final int i) {
        TcDoorProcess tcDoorProcess = new TcDoorProcess(
                new TcProcessCallback() {
                    @Override
                    public void onSuccessful() {
                    }

                    @Override
                    public void onUnlockSuccessful() {
                        resultSuccess();
                        if (getView() != null) {
                            getView().showMsg(R.string.unlock_successful);
                            getView().toFinish();
                        }
                    }

                    @Override
                    public void onUnlockFail(int errCode, String errMsg) {
                        // Logs whether the view was already gone when the failure arrived.
                        Log.d(TAG, "onUnlockFail: " + errCode + " / " + errMsg + " / " + (getView() == null));
                        resultFail(errMsg);
                        if (getView() != null) {
                            getView().showMsg(errMsg + getView().getStrById(R.string.brackets_value, errCode));
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                    }
                });
        // Unlocks the U9 door at row i with the session token and the current house ID.
        tcDoorProcess.unlock(SessionCache.get().getToken(),
                mU9Doors.get(i), SessionCache.get().getHouse().getID());
    }

    /**
     * Asks the server to unlock the 2k3k door at row i. Even when the state is true, the Boolean
     * in the data decides success.
     */
    public void unlock2k3k(int i) {
        try {
            SmartEntryApi.toUnlock2k3k(SessionCache.get().getToken(),
                    SessionCache.get().getCurCommunity().getID(),
                    m2k3kDoors.get(i).getID()).enqueue(new Callback<ResultObj<Boolean>>() {
                @Override
                public void onResponse(RequestCall<ResultObj<Boolean>> call, Response<ResultObj<Boolean>> response) {
                    ResultObj<Boolean> obj = response.body();
                    if (obj != null && obj.isState()) {
                        if (obj.getData()) {
                            resultSuccess();
                            if (getView() != null) {
                                getView().showMsg(R.string.unlock_successful);
                                getView().toFinish();
                            }
                        } else {
                            resultFail(obj.getMsg());
                            if (getView() != null) getView().showMsg(obj.getMsg());
                        }
                    } else if (obj != null && !obj.isState()) {
                        resultFail(obj.getMsg());
                        if (getView() != null) getView().showMsg(obj.getMsg());
                    } else {
                        // With no body, it broadcasts a fixed failure text while the view shows
                        // try_again.
                        resultFail("操作失败，请稍后重试");
                        if (getView() != null) getView().showMsg(R.string.try_again);
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultObj<Boolean>> call, Throwable t) {
                    t.printStackTrace();
                    if (getView() != null) {
                        getView().showMsg(t.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a doorMsg event with doorType tc, doorStatus success and an empty doorLog.
     */
    private void resultSuccess() {
        JSONObject data = new JSONObject();
        data.put("doorType", "tc");
        data.put("doorStatus", "success");
        data.put("doorLog", "");
        RxBus.getInstance().post(data, "doorMsg");
    }

    /**
     * Same event shape with doorStatus fail and the given message as doorLog.
     */
    private void resultFail(String msg) {
        JSONObject data = new JSONObject();
        data.put("doorType", "tc");
        data.put("doorStatus", "fail");
        data.put("doorLog", msg);
        RxBus.getInstance().post(data, "doorMsg");
    }

    /**
     * Returns true only when msg contains the text PrivateUrl is null! and a private URL is
     * cached, after initialising PrivateApi with that URL.
     */
    private boolean initPriApi(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return false;
        }
        if ("PrivateUrl is null!".equals(msg)
                || msg.contains("PrivateUrl is null!")) {
            String priUrl = SessionCache.get().getPriUrl();
            if (!TextUtils.isEmpty(priUrl)) {
                PrivateApi.initPri(priUrl);
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the intent as an outgoing call and sets call_client to the talk name of the door at
     * that row. It reads mU9Doors, so it relies on a loaded U9 list.
     */
    public void getCallVideoIntent(int position, Intent intent) {
        intent.putExtra("is_call_out", true);
        intent.putExtra("call_client", mU9Doors.get(position).getEQ_TalkName());
    }
}
