package com.fenritor.app.pmc.repair;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;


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
        com.fenritor.app.pmc.main.Session.signInResident();
    }

    /** Navigates as the app does and starts the screen the route leads to. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T open(com.alibaba.android.arouter.facade.Postcard route) {
        route.navigation();
        android.content.Intent intent = next();
        assertTrue("no screen started for " + route.getPath(), intent != null);
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return org.robolectric.Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the clock pass the app's double-click guard (ClickProxy) before the next press. */
    public static void later() {
        Host.waitFor(() -> false, 1100);
    }

    /** The newest shown dialog that holds a view with this id (waits for it), or null. */
    public static android.app.Dialog dialogWith(int id) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        Host.waitFor(() -> {
            java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        }, Host.ANSWER);
        return found[0];
    }

    /** The next screen started (waits for network answers), or null. */
    public static android.content.Intent next() {
        return Host.nextStarted();
    }

    public static <T> T await(LiveData<T> data) {
        return com.fenritor.app.pmc.main.Session.await(data);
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

    /** An order made on the server as the create screens make it (POST path, {"bizData": biz}); its procInstId. */
    public static String create(String path, String biz) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + UserServiceManager.getInstance().getToken());
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(("{\"bizData\":" + biz + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("value").get("procInstId").getAsString();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String outdoorRepair(String content) {
        return create("member/workOrder/customerRepair/v1/start", "{\"areaId\":\"outdoor\",\"content\":\"" + content
                + "\",\"communityId\":\"2001\",\"houseId\":\"4001\",\"faultArea\":\"1幢大堂\"}");
    }

    public static String indoorRepair(String content) {
        return create("member/workOrder/customerRepair/v1/start", "{\"areaId\":\"indoor\",\"content\":\"" + content
                + "\",\"communityId\":\"2001\",\"houseId\":\"4001\"}");
    }

    public static String complaint(String content) {
        return create("workOrder/workOrder/taskRun/v1/start", "{\"F_ts_content\":\"" + content
                + "\",\"community_id\":\"2001\",\"F_ts_house_id\":\"4001\"}");
    }

    public static String enquiry(String content) {
        return create("workOrder/workOrder/enquiry/v1/start", "{\"wx_content\":\"" + content
                + "\",\"community_id\":\"2001\",\"wx_house_id\":\"4001\"}");
    }

    /** The task id the server gives an order with this procInstId. */
    public static String taskId(String procInstId) {
        return "T" + procInstId.substring(1);
    }

    /** The procInstId of the newest of my complaints on the server. */
    public static String newestComplaint() {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl()
                    + "workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Authorization", "Bearer " + UserServiceManager.getInstance().getToken());
            c.getOutputStream().close();
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("value").getAsJsonArray("rows").get(0).getAsJsonObject()
                        .get("procInstId").getAsString();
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
