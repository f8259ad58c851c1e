package com.fenritor.app.library;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.prinero.post.Host;

import java.util.function.Consumer;

import io.dcloud.common.util.Md5Utils;

/** Runs a service call with a CallBack as the screens pass one, and waits for its answer on the main looper. */
final class Calls<T> implements CallBack<T> {
    static final String RESIDENT = "13800000001";
    static final String RESIDENT_PASSWORD = "Resident@2024";

    private volatile boolean done;
    private volatile T value;
    private volatile Throwable error;

    private Calls() {
    }

    @Override
    public void call(T t) {
        value = t;
        done = true;
    }

    @Override
    public void onFaild(Throwable throwable) {
        error = throwable;
        done = true;
    }

    private static <T> Calls<T> run(Consumer<CallBack<T>> call) {
        Calls<T> c = new Calls<>();
        call.accept(c);
        assertTrue("no answer from the service", Host.waitFor(() -> c.done, 10000));
        return c;
    }

    /** The value the call delivered; fails the test when the call failed. */
    static <T> T value(Consumer<CallBack<T>> call) {
        Calls<T> c = run(call);
        if (c.error != null) {
            throw new AssertionError("call failed", c.error);
        }
        return c.value;
    }

    /** The error the call delivered to onFaild. */
    static <T> Throwable failure(Consumer<CallBack<T>> call) {
        Calls<T> c = run(call);
        assertNotNull("the call succeeded: " + c.value, c.error);
        return c.error;
    }

    static <T> T service(String key) {
        return ServiceManager.Companion.obtain().getService(key);
    }

    /** Password login as the login screen sends it (md5 of the password); the library installs the token. */
    static UserModel signIn(String account, String password) {
        Host.server();
        UCService uc = service("uc");
        return value(cb -> uc.login(account, Md5Utils.md5LowerCase(password), cb));
    }

    static UserModel signInResident() {
        return signIn(RESIDENT, RESIDENT_PASSWORD);
    }
}
