package com.fenritor.app.pmc.mine;

import androidx.lifecycle.LiveData;

import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.prinero.post.Host;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signs a resident in as the login screen does, through its view model: UCService "uc" login
 * (saved into UserServiceManager), then the user's info, then all houses (the default house and
 * community). UserServiceManager is a singleton that keeps the first test's application as its
 * context, so it is dropped first.
 */
public final class Resident {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Resident@2024";

    private Resident() {
    }

    public static void login() {
        login(PASSWORD);
    }

    public static void login(String password) {
        Host.server();
        resetUserManager();
        UserViewModel vm = new UserViewModel();
        if (await(vm.accountLogin(PHONE, password)) == null) throw new AssertionError("login failed");
        await(vm.getUserInfo());
        vm.getHouseRequest().setMemberId(UserServiceManager.getInstance().getUserId());
        await(vm.getAllHouse());
    }

    private static <T> T await(LiveData<T> data) {
        AtomicReference<T> out = new AtomicReference<>();
        data.observeForever(out::set);
        Host.waitFor(() -> out.get() != null, 10000);
        return out.get();
    }

    public static void resetUserManager() {
        try {
            Field f = UserServiceManager.class.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
