/*
 * Handles a click on an advertisement banner by jumping to the target in its extra data. When the
 * banner needs login and no user is signed in, it opens the login page instead. Any exception
 * during the click is swallowed, so a failed jump does nothing.
 */
package com.fenritor.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;

public class BanImageViewManager {
    /**
     * 广告点击跳转，需要登录时未登录则跳转登录页
     */
    public static void banImageView(final AdvertisementInfo banner, IUserModuleService userService, Context activity,int requestCode){
        try {
            // A banner with no extra data has nowhere to go, so the click is ignored.
            if (StringUtil.isEmpty(banner.getExtraData())) {
                return;
            }
            // Skip state "1" marks a banner that needs login; any other value, including null,
            // jumps directly.
            if ("1".equals(banner.getSkipState())) {
                if (isLogin(userService)) {
                    PlatformJumpUtil.Jump(banner.getExtraData(), activity);

                } else {
                    // Passing requestCode lets an Activity caller receive the login result in
                    // onActivityResult.
                    toLogin(requestCode,userService,activity);
                }
            } else {
                PlatformJumpUtil.Jump(banner.getExtraData(), activity);
            }
        }catch (Exception e){

        }

    }

    /**
     * 广告点击跳转，需要登录时未登录则跳转登录页
     */
    public static void banImageView(final AdvertisementInfo banner, IUserModuleService userService, Context activity){
        try {
            if (StringUtil.isEmpty(banner.getExtraData())) {
                return;
            }
            if ("1".equals(banner.getSkipState())) {
                if (isLogin(userService)) {
                    PlatformJumpUtil.Jump(banner.getExtraData(), activity);

                } else {
                    // This path opens login without the context, so no result comes back to the
                    // caller.
                    toLogin(0,userService);
                }
            } else {
                PlatformJumpUtil.Jump(banner.getExtraData(), activity);
            }
        }catch (Exception e){

        }

    }


    private static void toLogin(int requestCode,IUserModuleService iUserModuleService) {
        ARouter.getInstance().build("/user/LoginActivity").navigation();
    }

    private static void toLogin(int requestCode,IUserModuleService iUserModuleService,Context activity) {
        // Only an Activity can start for a result; any other context gets a plain navigation, and
        // the request code is dropped.
        if (activity instanceof Activity) {
            ARouter.getInstance().build("/user/LoginActivity").navigation((Activity) activity, requestCode);
        } else {
            ARouter.getInstance().build("/user/LoginActivity").navigation(activity);
        }
    }

    private static boolean isLogin(IUserModuleService iUserModuleService) {
        // Logged in means the service exists, it has a user, and that user's id is non-empty.
        return iUserModuleService != null && iUserModuleService.getUser() != null
                && !TextUtils.isEmpty(iUserModuleService.getUser().getId());
    }
}
