package com.fenritor.app.pmc.main;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.prinero.post.Host;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signs a resident in as the login screen does (UserViewModel: account login, user info, houses;
 * UserServiceManager keeps token, user, houses, default house and community). UserServiceManager is
 * a singleton that outlives one test, so each test starts from a fresh one.
 */
public final class Session {
    public static final String RESIDENT = "13800000001";
    public static final String PASSWORD = "Resident@2024";

    private Session() {
    }

    /** A fresh UserServiceManager over this test's application: nobody signed in. */
    public static void reset() {
        try {
            Field f = UserServiceManager.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void signIn(String phone, String password) {
        Host.server();
        reset();
        UserViewModel vm = new UserViewModel();
        UserModel user = await(vm.accountLogin(phone, password));
        assertTrue(user != null && user.getToken() != null);
        UserInfoModel info = await(vm.getUserInfo());
        assertTrue(info != null);
        vm.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        List<HouseModel> houses = await(vm.getAllHouse());
        assertTrue(houses != null && !houses.isEmpty());
    }

    public static void signInResident() {
        signIn(RESIDENT, PASSWORD);
    }

    public static <T> T await(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(value::set);
        Host.waitFor(() -> value.get() != null, 10000);
        return value.get();
    }

    /** The tab host opened on a tab (its saved index, as the host restores it); returns that tab's fragment. */
    public static androidx.fragment.app.Fragment openTab(int pageIndex) {
        com.fenritor.app.pmc.user.core.UserServiceManager.getInstance().saveCurPageIndex(pageIndex);
        com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity host = org.robolectric.Robolectric
                .buildActivity(com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity.class).setup().get();
        Host.waitFor(() -> false, 200);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return host.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The home that a login or a logout starts, started as the system starts it: the old home is
     * finishing and exactly one home stays open, with the logged-in (or the guest) view.
     */
    public static void assertOneHome(android.app.Activity old, android.content.Intent next, boolean loggedIn) throws Exception {
        org.junit.Assert.assertEquals(com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity home = Host.launch(next);
        org.junit.Assert.assertTrue(old.isFinishing());
        org.junit.Assert.assertFalse(home.isFinishing());
        org.junit.Assert.assertEquals(loggedIn ? android.view.View.VISIBLE : android.view.View.GONE,
                home.findViewById(R.id.home_normal_layout).getVisibility());
    }

    /** A JSON POST to the server as a signed-in user (test set-up: orders the app's other screens create). */
    public static String post(String path, String json, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setDoOutput(true);
            try (java.io.OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            assertTrue(c.getResponseCode() == 200);
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GET or POST to the stand-in server's own paths; returns the body. */
    public static String call(String method, String path) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(Host.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if ("POST".equals(method)) {
                c.setDoOutput(true);
                c.getOutputStream().close();
            }
            assertTrue(c.getResponseCode() == 200);
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
