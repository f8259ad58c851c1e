package com.fenritor.app.pmc.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the user tests share: a fresh start (the app's singletons outlive one test in the same
 * sandbox), screens started and closed as the system does, typing and tapping, the SMS codes that
 * the stand-in server sends, and accounts made on the server for a test.
 */
public final class Screens {
    public static final String RESIDENT = "13800000001";
    public static final String PASSWORD = "Resident@2024";

    private static final AtomicInteger PHONES = new AtomicInteger(ThreadLocalRandom.current().nextInt(10_000_000));
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private Screens() {
    }

    /** As at a process start: nobody signed in in memory, no activity on the stack. */
    public static void reset() {
        Host.server();
        try {
            Field f = UserServiceManager.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Activity a : ActivityUtil.getActivityList()) {
            ActivityUtil.removeActivity(a);
        }
        FenritorHttpService.instance.authorToken(null);
    }

    /** Destroys the screens this test started, so none of them still listens in the next test. */
    public static void closeAll() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed
            }
        }
        STARTED.clear();
    }

    /** A phone number that no test has used in this run. */
    public static String freshPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() % 100_000_000);
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(c);
        return c.get();
    }

    /** Starts the screen an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) {
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen started (waiting for network answers), or null. */
    public static Intent next() {
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** True when no screen was started (checked once the main looper is idle). */
    public static boolean nothingStarted() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }

    public static String nextScreen() {
        Intent i = next();
        return i == null ? null : i.getComponent().getClassName();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        assertTrue(a.findViewById(id).performClick());
    }

    /** Waits for a toast with this text. */
    public static boolean toasted(String text) {
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    /** The SMS code the server sent to the phone (waits for the request to arrive). */
    public static String sms(String phone) {
        String[] code = new String[1];
        Host.waitFor(() -> (code[0] = Host.server().lastSmsCode(phone)) != null, 10000);
        assertNotNull("no SMS code sent to " + phone, code[0]);
        return code[0];
    }

    /** An account with a password and no house, made on the server as the SMS registration makes one. */
    public static void newAccount(String phone, String password) {
        post("member/api/member/v2/sendVerifyCodeSMS", "{\"phone\":\"" + phone + "\"}");
        post("member/authByVerifyCode", "{\"mobile\":\"" + phone + "\",\"code\":\"" + sms(phone)
                + "\",\"password\":\"" + password + "\"}");
    }

    /** Binds a WeChat identity (openid "wx-" + the auth code, as the server names it) to a phone's account. */
    public static void bindWeChat(String phone, String wxCode) {
        post("member/api/member/v2/sendVerifyCodeSMS", "{\"phone\":\"" + phone + "\"}");
        post("eai/wechatApp/firstAuthByWechat", "{\"phone\":\"" + phone + "\",\"code\":\"" + sms(phone)
                + "\",\"openid\":\"wx-" + wxCode + "\"}");
    }

    private static void post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(body, body.contains("\"state\":true"));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
