package com.fenritor.app.pmc.repair;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signs the seeded resident in as the login screen does (UserViewModel: account login, user info,
 * houses; UserServiceManager keeps token, user, default house and community), and moves orders on
 * the staff side through the stand-in server.
 */
public final class Resident {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Resident@2024";

    private Resident() {
    }

    public static void signIn() {
        Host.server();
        UserServiceManager.getInstance().clear();
        com.fenritor.app.pmc.user.core.viewmodel.UserViewModel vm = new com.fenritor.app.pmc.user.core.viewmodel.UserViewModel();
        UserModel user = await(vm.accountLogin(PHONE, PASSWORD));
        assertTrue(user != null && user.getToken() != null);
        UserInfoModel info = await(vm.getUserInfo());
        assertTrue(info != null);
        vm.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        List<HouseModel> houses = await(vm.getAllHouse());
        assertTrue(houses != null && !houses.isEmpty());
    }

    static <T> T await(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        Host.waitFor(() -> value.get() != null, 10000);
        return value.get();
    }

    /** What the server holds for an order (the detail the app reads: getInstBOForApp), as the resident sees it. */
    public static com.google.gson.JsonObject order(String procInstId) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl()
                    + "bpm-runtime/runtime/instance/v1/getInstBOForApp?proInstId=" + procInstId).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + UserServiceManager.getInstance().getToken());
            try (java.io.InputStream in = c.getInputStream()) {
                com.google.gson.JsonObject body = com.google.gson.JsonParser.parseString(
                        new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
                return body.get("value").isJsonObject() ? body.getAsJsonObject("value") : null;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The staff side: POST /stub/workOrder/advance?procInstId=..&state=dealing|no_appraise. */
    public static void advance(String procInstId, String state) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl()
                    + "stub/workOrder/advance?procInstId=" + procInstId + "&state=" + state).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            assertTrue(c.getResponseCode() == 200);
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
