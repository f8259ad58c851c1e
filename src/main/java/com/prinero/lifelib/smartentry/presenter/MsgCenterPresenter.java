/*
 * Loads bulletin summaries for the message center view: it shows loading, requests the
 * announcement list with the session token, and either hands a non-empty list to the view or shows
 * a message. Loading is hidden on the success, failure and exception paths alike.
 */
package com.prinero.lifelib.smartentry.presenter;

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.viewinterface.MsgCenterInterface;
import com.taichuan.http.Callback;
import com.taichuan.http.RequestCall;
import com.taichuan.http.Response;
import com.taichuan.http.ResultList;
import com.taichuan.mobileapi.utils.SessionCache;
import com.taichuan.mvp.MvpBasePresenter;
import com.taichuan.smartentry.api.SmartEntryApi;
import com.taichuan.smartentry.entity.AfficheReleaseView;

import java.util.List;

public class MsgCenterPresenter extends MvpBasePresenter<MsgCenterInterface> {
    /**
     * Holds the data from the latest successful response as returned, which may be null or empty.
     */
    private List<AfficheReleaseView> mBulletinSummaries;

    public void getBulletinSummary() {
        try {
            getView().showLoading();
            SmartEntryApi.getAfficheList(SessionCache.get().getToken()).enqueue(new Callback<ResultList<AfficheReleaseView>>() {
                @Override
                public void onResponse(RequestCall<ResultList<AfficheReleaseView>> call, Response<ResultList<AfficheReleaseView>> response) {
                    ResultList<AfficheReleaseView> body = response.body();
                    if (body != null && body.isState()) {
                        mBulletinSummaries = body.getData();
                        // An empty or null list shows the no-messages text instead of calling
                        // setData.
                        if (mBulletinSummaries != null && mBulletinSummaries.size() > 0) {
                            getView().setData(mBulletinSummaries);
                        } else {
                            getView().showMsg(R.string.msg_is_null);
                        }
                    } else if (body != null && !body.isState()) {
                        getView().showMsg(body.getMsg());
                    } else {
                        getView().showMsg(R.string.try_again);
                    }
                    // Runs after all three branches, so loading always ends once a response
                    // arrives.
                    getView().hideLoading();
                }

                @Override
                public void onFailure(RequestCall<ResultList<AfficheReleaseView>> call, Throwable t) {
                    getView().hideLoading();
                    getView().showMsg(t.getMessage());
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            getView().hideLoading();
            getView().showMsg(R.string.try_again);
            e.printStackTrace();
        }
    }
}
