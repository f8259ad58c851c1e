// Stand-in for the Taichuan intercom SDK (not served on Maven Central): the private-cloud API as
// an account-less host answers it: without a session token every call is refused ("not signed
// in"); with one, the lists are empty and no newer version is offered.
package com.taichuan.mobileapi.base;

import android.text.TextUtils;

import com.taichuan.http.RequestCall;
import com.taichuan.http.ResultList;
import com.taichuan.http.ResultObj;
import com.taichuan.mobileapi.pri.MyCommunity;
import com.taichuan.mobileapi.pri.SubSystemModel;
import com.taichuan.mobileapi.pri.UpdateAppInfo;
import com.taichuan.mobileapi.utils.SessionCache;

import java.util.ArrayList;

public class PrivateApi {
    public static final String MSG_NOT_SIGNED_IN = "未登录，请先登录";

    public static void initPri(String priUrl) {
        SessionCache.get().setPriUrl(priUrl);
    }

    public static RequestCall<ResultList<SubSystemModel>> getSubSystemList() {
        return new RequestCall<>(list(SessionCache.get().getToken()));
    }

    public static boolean getSubSystemConfig(String token, int type) {
        return false;
    }

    public static RequestCall<ResultList<MyCommunity>> getUserCommunities(String token) {
        return new RequestCall<>(list(token));
    }

    public static RequestCall<ResultObj<UpdateAppInfo>> getLatestVersion(String appCode) {
        return new RequestCall<>(new ResultObj<>(true, "", null));
    }

    static <T> ResultList<T> list(String token) {
        if (TextUtils.isEmpty(token)) {
            return new ResultList<>(false, MSG_NOT_SIGNED_IN, null);
        }
        return new ResultList<>(true, "", new ArrayList<>());
    }
}
