/*
 * Verifies what application start leaves in place under Robolectric: the CommonApplication
 * singleton, the ARouter user service route, one server URL shared by the HTTP service and three
 * SDK companions, and a receiver that forwards a jump broadcast to the router. The jump test reads
 * the next started activity from Host. It compares that activity with the class ARouter's table
 * maps the home route to, so the activity name is never hard-coded.
 */
package com.fenritor.app.common.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.AppTests;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.FeeClodeSDK;
import com.fenritor.app.library.SsYunSDK;
import com.fenritor.app.library.YIGeSDK;
import com.fenritor.app.library.core.net.FenritorHttpService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start (CoreApplication → CommonApplication) and the receiver it registers. */
@RunWith(RobolectricTestRunner.class)
public class CommonApplicationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startMakesTheRouterAndTheUserServiceReady() {
        assertSame(app, CommonApplication.getInstance());
        Object service = ARouter.getInstance().build("/user/service").navigation();
        assertTrue(service instanceof IUserModuleService);
    }

    @Test
    public void startPointsEveryServerAtTheOneSetting() {
        String server = app.getString(com.prinero.post.R.string.server_url);
        assertEquals(server.replaceAll("/+$", ""), FenritorHttpService.getInstance().getBaseUrl());
        assertEquals(server, FeeClodeSDK.Companion.getServer());
        assertEquals(server, SsYunSDK.Companion.getServer());
        assertEquals(server, YIGeSDK.Companion.getServer());
    }

    @Test
    public void aJumpBroadcastReachesTheRouter() {
        Intent jump = new Intent("com.activity.appointment.Jump")
                .setPackage(app.getPackageName())
                .putExtra("options", "{\"path\":\"prinero://My\"}");
        app.sendBroadcast(jump);

        Intent next = AppTests.nextStarted();
        assertNotNull(next);
        assertEquals(AppTests.screenOf("/main/HomeTabViewModelActivity"), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("pageIndex", -1));
    }

    @Test(expected = com.fenritor.app.library.core.FenritorException.class)
    public void anSdkRefusesAnEmptyServer() {
        // An empty server string must make init throw FenritorException, which is the only outcome
        // this test accepts.
        YIGeSDK.Companion.init(app, "");
    }
}
