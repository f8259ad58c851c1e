package com.fenritor.app.common;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.prinero.post.Host;


/** What the common layer's tests share: the next started screen, a route's screen, a signed-in resident. */
public final class AppTests {
    public static final String RESIDENT = "13800000001";
    public static final String RESIDENT_PASSWORD = "Resident@2024";

    private AppTests() {
    }

    /** The next activity started, waiting for ARouter's interceptor thread and the network. */
    public static Intent nextStarted() {
        return Host.nextStarted();
    }

    /** The activity class that ARouter's table routes the path to. */
    public static String screenOf(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }

    /** Signs the seeded resident in as the login screen does, then loads the user as the home does. */
    public static UserInfoModel signIn() {
        Host.server();
        UserViewModel vm = new UserViewModel();
        UserModel[] user = new UserModel[1];
        vm.accountLogin(RESIDENT, RESIDENT_PASSWORD).observeForever(u -> user[0] = u);
        if (!Host.waitFor(() -> user[0] != null, 10000)) {
            throw new AssertionError("login failed");
        }
        UserInfoModel[] info = new UserInfoModel[1];
        vm.getUserInfo().observeForever(u -> info[0] = u);
        if (!Host.waitFor(() -> info[0] != null, 10000)) {
            throw new AssertionError("user info failed");
        }
        return info[0];
    }
}
