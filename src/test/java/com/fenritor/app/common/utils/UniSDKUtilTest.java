/*
 * Checks how uni-app mini programs reach the app: UnimModule's navigateTo and its bound-house
 * list, and the event callback that UniSDKUtil installs in DCUniMPSDK. The module tests give the
 * module an SDK instance built on the application before calling it. Results are read back from
 * the next started intent, or compared with UserServiceManager's houses for the signed-in
 * resident.
 */
package com.fenritor.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.unimmodule.UnimModule;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.user.core.UserServiceManager;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.uniapp.AbsSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The uni-app host: a mini program's jump and its events reach the app's router. */
@RunWith(RobolectricTestRunner.class)
public class UniSDKUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aMiniProgramsNavigateToReachesTheRouterByBroadcast() {
        UnimModule module = new UnimModule();
        // navigateTo and the house call both run against this instance set on the module.
        module.mUniSDKInstance = new AbsSDKInstance(app);

        // Blg is the third tab, so pageIndex 2 is expected, matching the tab order used for
        // PlatformJumpUtil.
        module.navigateTo(JSONObject.parseObject("{\"path\":\"prinero://Blg\"}"));

        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/main/HomeTabViewModelActivity"), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("pageIndex", -1));
    }

    @Test
    public void aMiniProgramGetsTheSignedInResidentsHouses() {
        // Signing in fills the session's houses that the module's list is compared with.
        Session.signInResident();
        UnimModule module = new UnimModule();
        module.mUniSDKInstance = new AbsSDKInstance(app);

        JSONArray houses = module.unimpEventBindHouseList();

        // The check compares the list size and then the first houseId against the session's own
        // list, so it fixes no house count, but it needs at least one house.
        assertEquals(UserServiceManager.getInstance().getHouse().size(), houses.size());
        assertEquals(UserServiceManager.getInstance().getHouse().get(0).getHouseId(),
                houses.getJSONObject(0).getString("houseId"));
    }

    @Test
    public void anInvalidTokenEventOpensTheLogin() throws Exception {
        // acceptUniMPEvent must run first. It installs the callback, which is then read from the
        // SDK's private mEventCallBack field by reflection and invoked directly.
        UniSDKUtil.acceptUniMPEvent();
        Field f = DCUniMPSDK.class.getDeclaredField("mEventCallBack");
        f.setAccessible(true);
        IOnUniMPEventCallBack events = (IOnUniMPEventCallBack) f.get(DCUniMPSDK.getInstance());

        // The last two arguments are null, so the token-invalid event is expected to open the
        // login with no payload.
        events.onUniMPEventReceive("__UNI__7568952", "token-invalid-event", null, null);

        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/user/LoginActivity"), next.getComponent().getClassName());
    }
}
