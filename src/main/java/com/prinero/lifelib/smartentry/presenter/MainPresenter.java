/*
 * Runs the smart-entry start-up for the main screen and reports progress to the attached
 * MainInterface view. initSmartEntry finds the smart-entry host: first its argument, then the host
 * cached for the current account, then a sub-system list fetched from the server, which calls back
 * into initSmartEntry with the host it finds. It then checks the sub-system config on a worker
 * thread, opening video preview and connecting CloudCall, and at the same time loads the user's
 * communities and caches the door list that fits the current community type. Results are shared
 * through SessionCache, and getLatestVersion separately keeps the newest app info in mInfo.
 */
package com.prinero.lifelib.smartentry.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.viewinterface.MainInterface;
import com.taichuan.call.CloudCall;
import com.taichuan.http.Callback;
import com.taichuan.http.RequestCall;
import com.taichuan.http.Response;
import com.taichuan.http.ResultList;
import com.taichuan.http.ResultObj;
import com.taichuan.mobileapi.base.PrivateApi;
import com.taichuan.mobileapi.pri.MyCommunity;
import com.taichuan.mobileapi.pri.SubSystemModel;
import com.taichuan.mobileapi.pri.UpdateAppInfo;
import com.taichuan.mobileapi.utils.SessionCache;
import com.taichuan.mvp.MvpBasePresenter;
import com.taichuan.smartentry.api.SmartEntryApi;
import com.taichuan.smartentry.entity.Equipment_2k3k;
import com.taichuan.smartentry.entity.Equipment_Mobile;

import java.util.List;

public class MainPresenter extends MvpBasePresenter<MainInterface> {
    /**
     * Latest UpdateAppInfo from getLatestVersion; stays null until a response arrives with state
     * true and non-null data.
     */
    private UpdateAppInfo mInfo;

    /**
     * Shows a prompt when the session has no bound room; otherwise it only logs, and the context
     * argument is not used.
     */
    public void checkBindPriStatus(Context context) {
        if (!SessionCache.get().hasBoundRoom()) {
            getView().showMsg(R.string.please_bind_your_room_first);
        } else {
            Log.d(TAG, "checkBindPriStatus: start init and bind JPush");
        }
    }

    public void initAndBindJPush(Context context) {
    }

    /**
     * Asynchronous: each entry with sub-system code 1 and a non-empty host has its host cached and
     * is passed to initSmartEntry, which then owns the loading indicator; if no entry starts it,
     * loading is hidden here.
     */
    public void getSubSystemList(final Context context) {
        try {
            PrivateApi.getSubSystemList().enqueue(new Callback<ResultList<SubSystemModel>>() {
                @Override
                public void onResponse(RequestCall<ResultList<SubSystemModel>> call, Response<ResultList<SubSystemModel>> response) {
                    ResultList<SubSystemModel> body = response.body();
                    if (body != null && body.isState()) {
                        List<SubSystemModel> list = body.getData();
                        boolean started = false;
                        if (list != null && list.size() > 0) {
                            for (SubSystemModel systemModel : list) {
                                // Every matching entry is handled, so two entries with code 1
                                // would cache the later host and run initSmartEntry twice.
                                if (systemModel.getSubSystem() == 1) {
                                    String smart = systemModel.getSubSystemHost();
                                    // An empty host shows the re-login message and skips the
                                    // entry, leaving started false unless a later entry succeeds.
                                    if (TextUtils.isEmpty(smart)) {
                                        getView().showMsg(R.string.app_err_please_login_again);
                                        continue;
                                    }
                                    // Stored per account so the next initSmartEntry call with an
                                    // empty URL finds it and skips this network request.
                                    SessionCache.get().setSmartEntryUrl(SessionCache.get().getAccount(), smart);

                                    initSmartEntry(context, smart);
                                    started = true;
                                }
                            }
                        }
                        if (!started) {
                            getView().hideLoading();
                        }
                    } else if (body != null && !body.isState()) {
                        getView().showMsg(body.getMsg());
                        getView().hideLoading();
                    } else {
                        getView().showMsg(R.string.app_err_please_login_again);
                        getView().hideLoading();
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<SubSystemModel>> call, Throwable t) {
                    t.printStackTrace();
                    getView().showMsg(t.getMessage());
                    getView().hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows loading, then resolves the host in order: argument, account cache, server list. Only
     * the cache path recurses, and it passes a non-empty URL, so it goes one level deep.
     */
    public void initSmartEntry(final Context context, String priUrl) {
        getView().showLoading();
        if (TextUtils.isEmpty(priUrl)) {
            String url = SessionCache.get().getSmartEntryUrl(SessionCache.get().getAccount());
            if (TextUtils.isEmpty(url)) {
                Log.d(TAG, "initSmartEntry: local has not url");
                getSubSystemList(context);
            } else {
                initSmartEntry(context, url);
            }
        } else {
            Log.d(TAG, "initSmartEntry: url = " + priUrl);
            // Initialised synchronously, before the worker thread starts and before
            // getUserCommunities runs.
            SmartEntryApi.init(priUrl);
            // getSubSystemConfig returns its boolean directly, so it blocks; it runs on its own
            // thread, and finally hides loading whether it returns true, false or throws.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        boolean result = PrivateApi.getSubSystemConfig(SessionCache.get().getToken(), 0);
                        if (result) {
                            // Uses the application context rather than the passed context before
                            // connecting the cloud call.
                            CloudCall.openVideoPreview(context.getApplicationContext(), true);
                            CloudCall.connect();

                            Log.d(TAG, "initSmartEntry: CloudCall.connect()");
                        } else {
                            getView().showMsg(R.string.app_err_please_login_again);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().showMsg(e.getMessage());
                    } finally {
                        getView().hideLoading();
                    }
                }
            }).start();
            // Called right after the thread starts, not after it finishes, so community and door
            // loading run alongside the config check.
            getUserCommunities();
        }
    }

    /**
     * Caches a non-empty community list and then loads doors; an empty list, a failed state or a
     * null body is only logged, and only a failed request hides loading.
     */
    public void getUserCommunities() {
        try {
            PrivateApi.getUserCommunities(SessionCache.get().getToken()).enqueue(new Callback<ResultList<MyCommunity>>() {
                @Override
                public void onResponse(RequestCall<ResultList<MyCommunity>> call, Response<ResultList<MyCommunity>> response) {
                    ResultList<MyCommunity> body = response.body();
                    if (body != null && body.isState()) {
                        List<MyCommunity> list = body.getData();
                        if (list != null && list.size() > 0) {
                            SessionCache.get().setCommunities(list);
                            Log.d(TAG, "getUserCommunities: cache communities size = " + list.size());
                            // Must follow setCommunities, because getDoorListForCache reads the
                            // current community type from SessionCache.
                            getDoorListForCache();
                        } else {
                            Log.d(TAG, "getUserCommunities: communities is null");
                        }
                    } else if (body != null && !body.isState()) {
                        Log.d(TAG, "getUserCommunities: " + body.getMsg());
                    } else {
                        Log.d(TAG, "getUserCommunities: result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<MyCommunity>> call, Throwable t) {
                    getView().hideLoading();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            getView().hideLoading();
            e.printStackTrace();
        }
    }

    /**
     * Chooses the door source by community type: 0 or 3 gives U9 doors, 1 or 2 gives 2k3k doors
     * (e.g. type 2 calls get2k3kDoors), and any other type loads nothing.
     */
    public void getDoorListForCache() {
        int type = SessionCache.get().getCurCommunityType();
        Log.d(TAG, "getDoorListForCache: cur community type = " + type);
        switch (type) {
            case 0:
            case 3:
                getU9Doors();
                break;
            case 1:
            case 2:
                get2k3kDoors();
                break;
            default:
                break;
        }
    }

    /**
     * Initialises the 2k3k API with the cached private URL, then requests equipment for the
     * current community's ID; a non-empty list replaces the cached 2k3k doors, and an empty one
     * leaves the cache as it was.
     */
    public void get2k3kDoors() {
        Log.d(TAG, "get2k3kDoors: init " + SessionCache.get().getPriUrl());
        SmartEntryApi.init2k3k(SessionCache.get().getPriUrl());
        try {
            SmartEntryApi.get2k3kEquipments(SessionCache.get().getToken(), SessionCache.get().getCurCommunity().getID()).enqueue(new Callback<ResultList<Equipment_2k3k>>() {
                @Override
                public void onResponse(RequestCall<ResultList<Equipment_2k3k>> call, Response<ResultList<Equipment_2k3k>> response) {
                    // The view may have detached by the time the callback arrives, hence the null
                    // check.
                    if (getView() != null) getView().hideLoading();
                    ResultList<Equipment_2k3k> body = response.body();
                    if (body != null && body.isState()) {
                        List<Equipment_2k3k> list = body.getData();
                        if (list != null && list.size() > 0) {
                            SessionCache.get().set2k3kDoors(list);
                            Log.d(TAG, "get2k3kDoors: cache doors size = " + list.size());
                        } else {
                            Log.d(TAG, "get2k3kDoors: doors is null");
                        }
                    } else if (body != null && !body.isState()) {
                        Log.d(TAG, "get2k3kDoors: " + body.getMsg());
                    } else {
                        Log.d(TAG, "get2k3kDoors: result is null");
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultList<Equipment_2k3k>> call, Throwable t) {
                    if (getView() != null) getView().hideLoading();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * U9 variant: the request is keyed by token only, with no community ID, and a non-empty list
     * is cached in the same way.
     */
    public void getU9Doors() {
        SmartEntryApi.getEquipmentList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<Equipment_Mobile>>() {
            @Override
            public void onResponse(RequestCall<ResultList<Equipment_Mobile>> call, Response<ResultList<Equipment_Mobile>> response) {
                if (getView() != null) getView().hideLoading();
                ResultList<Equipment_Mobile> body = response.body();
                if (body != null && body.isState()) {
                    List<Equipment_Mobile> list = body.getData();
                    if (list != null && list.size() > 0) {
                        SessionCache.get().setU9Doors(list);
                        Log.d(TAG, "getU9Doors: cache doors size = " + list.size());
                    } else {
                        Log.d(TAG, "getU9Doors: doors is null");
                    }
                } else if (body != null && !body.isState()) {
                    Log.d(TAG, "getU9Doors: " + body.getMsg());
                } else {
                    Log.d(TAG, "getU9Doors: result is null");
                }
            }

            @Override
            public void onFailure(RequestCall<ResultList<Equipment_Mobile>> call, Throwable t) {
                if (getView() != null) getView().hideLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns null until getLatestVersion has received version data.
     */
    public UpdateAppInfo getUpdateAppInfo() {
        return mInfo;
    }

    /**
     * Asynchronous; only a response with state true and non-null data updates mInfo and calls
     * hasNewVersion, and every other outcome is only logged or printed.
     */
    public void getLatestVersion(String appCode) {
        try {
            PrivateApi.getLatestVersion(appCode).enqueue(new Callback<ResultObj<UpdateAppInfo>>() {
                @Override
                public void onResponse(RequestCall<ResultObj<UpdateAppInfo>> call, Response<ResultObj<UpdateAppInfo>> response) {
                    ResultObj<UpdateAppInfo> body = response.body();
                    if (body != null && body.isState()) {
                        Log.d(TAG, "onResponse: " + body.toString());
                        UpdateAppInfo info = body.getData();
                        if (info != null) {
                            mInfo = info;
                            // The info is passed on as the server sent it; no version comparison
                            // is made here.
                            getView().hasNewVersion(info);
                        }
                    }
                }

                @Override
                public void onFailure(RequestCall<ResultObj<UpdateAppInfo>> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
