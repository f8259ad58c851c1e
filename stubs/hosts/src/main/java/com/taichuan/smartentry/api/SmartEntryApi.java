// Stand-in for the Taichuan intercom SDK (not served on Maven Central): the smart-entry API as a
// device-less, account-less host answers it: without a token every call is refused ("not signed
// in"); with one, no doors and no notices are found and a 2k3k unlock fails (door offline).
package com.taichuan.smartentry.api;

import android.text.TextUtils;

import com.taichuan.http.RequestCall;
import com.taichuan.http.ResultList;
import com.taichuan.http.ResultObj;
import com.taichuan.smartentry.entity.AfficheReleaseView;
import com.taichuan.smartentry.entity.Equipment_2k3k;
import com.taichuan.smartentry.entity.Equipment_Mobile;

import java.util.ArrayList;

public class SmartEntryApi {
    private static final String MSG_NOT_SIGNED_IN = "未登录，请先登录";
    private static final String MSG_DOOR_OFFLINE = "门禁设备不在线";

    private static String sHost;
    private static String s2k3kHost;

    public static void init(String host) {
        sHost = host;
    }

    public static void init2k3k(String host) {
        s2k3kHost = host;
    }

    public static RequestCall<ResultList<Equipment_Mobile>> getEquipmentList(String token) {
        return new RequestCall<>(list(token));
    }

    public static RequestCall<ResultList<Equipment_2k3k>> get2k3kEquipments(String token, String communityId) {
        return new RequestCall<>(list(token));
    }

    public static RequestCall<ResultObj<Boolean>> toUnlock2k3k(String token, String communityId, String doorId) {
        String msg = TextUtils.isEmpty(token) ? MSG_NOT_SIGNED_IN : MSG_DOOR_OFFLINE;
        return new RequestCall<>(new ResultObj<>(false, msg, false));
    }

    public static RequestCall<ResultList<AfficheReleaseView>> getAfficheList(String token) {
        return new RequestCall<>(list(token));
    }

    private static <T> ResultList<T> list(String token) {
        if (TextUtils.isEmpty(token)) {
            return new ResultList<>(false, MSG_NOT_SIGNED_IN, null);
        }
        return new ResultList<>(true, "", new ArrayList<>());
    }
}
