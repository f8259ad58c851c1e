package com.fenritor.app.pmc.mine;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.Host;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import io.dcloud.common.util.Md5Utils;

/**
 * Signs a resident in as the login screen does: UCService "uc" login with the md5 of the password,
 * then the same saves into UserServiceManager. The manager is a singleton that keeps the first
 * test's application as its context, so it is dropped first.
 */
public final class Resident {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Resident@2024";

    private Resident() {
    }

    public static UserModel login() {
        return login(PHONE, PASSWORD);
    }

    public static UserModel login(String account, String pwd) {
        Host.server();
        resetUserManager();
        AtomicReference<Object> out = new AtomicReference<>();
        UCService uc = (UCService) ServiceManager.Companion.obtain().getService("uc");
        uc.login(account, Md5Utils.md5LowerCase(pwd), new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                UserServiceManager.getInstance().saveToken(userModel.getToken());
                UserServiceManager.getInstance().saveUserModel(userModel);
                UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                UserServiceManager.getInstance().savePassword(pwd);
                out.set(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                out.set(throwable);
            }
        });
        Host.waitFor(() -> out.get() != null, 10000);
        if (!(out.get() instanceof UserModel)) {
            throw new AssertionError("login failed: " + out.get());
        }
        return (UserModel) out.get();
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
