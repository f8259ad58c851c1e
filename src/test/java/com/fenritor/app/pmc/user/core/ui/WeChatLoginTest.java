/*
 * Tests the WeChat login paths by acting as WeChat's reply: weChatAnswers builds an auth response,
 * sends it, and follows the WXEntryActivity start that the send records. Each test pairs the state
 * it passes with the login screen it has open: Constants.YYYZ_PASSWORD with the password screen
 * and YYYZ_VERIFYCODE with the code screen. A code bound to an account leads straight to the home.
 * An unbound code leads to WeChatBindingActivity, where a phone is bound by SMS code, and a new
 * phone goes on to set its password.
 */
package com.fenritor.app.pmc.user.core.ui;

import static com.fenritor.app.pmc.user.Screens.RESIDENT;
import static com.fenritor.app.pmc.user.Screens.click;
import static com.fenritor.app.pmc.user.Screens.nextScreen;
import static com.fenritor.app.pmc.user.Screens.sms;
import static com.fenritor.app.pmc.user.Screens.toasted;
import static com.fenritor.app.pmc.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.pmc.main.Session;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.mine.core.ui.StartSelectAreaActivity;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.Screens;
import com.fenritor.app.pmc.user.core.Constants;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.prinero.post.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

/**
 * WeChat login. WeChat is a host: here it is not installed, so the login screens stop at their
 * toast; its answer to an auth request is delivered as WeChat delivers it (the SDK's own
 * MMessageActV2 sender, which the SDK's handleIntent accepts) to WXEntryActivity, which hands the
 * code to the waiting login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    /**
     * Supplies the package name that the reply targets and the context it is sent from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Screens.reset();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** WeChat's answer to the auth request sent with this state: the callback intent it starts. */
    private void weChatAnswers(String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK marks the auth as granted, so the entry screen passes the code on instead of
        // dropping it.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = state;
        Bundle extras = new Bundle();
        // Writes the response's fields into the extras in the SDK's own format.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package and the content that carries the app's WeChat app id direct the reply
        // to this app.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + CommonApplication.WX_APP_ID;
        args.bundle = extras;
        // send returns true once it has issued the start; that start is recorded, not run.
        assertTrue(MMessageActV2.send(app, args));

        Intent callback = Screens.next();
        assertEquals(WXEntryActivity.class.getName(), callback.getComponent().getClassName());
        Activity entry = Screens.follow(callback);
        // The entry screen finishes as soon as it has passed the code on.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void withoutWeChatInstalledTheLoginScreenSaysSo() {
        click(Screens.start(LoginViewModelActivity.class), R.id.iv_wx);
        // The WeChat button first shows the agreement dialog; the check for an installed WeChat
        // only runs after agreeing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();

        assertTrue(toasted("未安装微信"));
        assertTrue(Screens.nothingStarted());
    }

    @Test
    public void aBoundWeChatUserLogsInAndReachesTheHome() {
        // A random code matches no other binding; Screens.bindWeChat ties it to RESIDENT before
        // WeChat answers.
        String code = UUID.randomUUID().toString();
        Screens.bindWeChat(RESIDENT, code);
        Screens.start(LoginViewModelActivity.class);

        weChatAnswers(code, Constants.YYYZ_PASSWORD);

        assertEquals(HomeTabViewModelActivity.class.getName(), nextScreen());
        assertEquals("10001", UserServiceManager.getInstance().getUserId());
    }

    @Test
    public void anUnboundWeChatUserBindsAPhoneByCodeAndGoesOn() throws Exception {
        // A guest home opened first lets Session.assertOneHome check the home that the binding
        // starts.
        Activity guest = Screens.start(HomeTabViewModelActivity.class);
        String code = UUID.randomUUID().toString();
        Screens.start(VerifyCodeLoginActivity.class);

        weChatAnswers(code, Constants.YYYZ_VERIFYCODE);

        Intent binding = Screens.next();
        assertEquals(WeChatBindingActivity.class.getName(), binding.getComponent().getClassName());
        Activity bind = Screens.follow(binding);
        // The binding screen shows the WeChat user's name from the login's answer.
        assertEquals("微信用户", ((TextView) bind.findViewById(R.id.tv_wechat_name)).getText().toString());
        type(bind, R.id.bind_phone, RESIDENT);
        click(bind, R.id.send_code_tv);
        type(bind, R.id.bind_code, sms(RESIDENT));
        click(bind, R.id.bind_btn);

        Intent home = Screens.next();
        assertEquals("10001", UserServiceManager.getInstance().getUserId());
        Session.assertOneHome(guest, home, true);
    }

    @Test
    public void aNewPhoneBoundToWeChatSetsItsPasswordFirst() {
        String code = UUID.randomUUID().toString();
        // A phone with no account, so binding it goes on to password setup instead of the home.
        String phone = Screens.freshPhone();
        Screens.start(LoginViewModelActivity.class);
        weChatAnswers(code, Constants.YYYZ_PASSWORD);
        Activity bind = Screens.follow(Screens.next());
        type(bind, R.id.bind_phone, phone);
        click(bind, R.id.send_code_tv);
        type(bind, R.id.bind_code, sms(phone));
        click(bind, R.id.bind_btn);

        Intent next = Screens.next();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        Activity register = Screens.follow(next);
        type(register, R.id.register_new_pwd_et, "abc123");
        type(register, R.id.register_new_confirm_pwd_et, "abc123");
        click(register, R.id.register_btn);

        assertEquals(StartSelectAreaActivity.class.getName(), nextScreen());
    }

    @Test
    public void bindingWithoutACodeIsRefused() {
        // Started directly, without a WeChat reply, to test only the screen's own check for a
        // missing code.
        Activity bind = Screens.start(WeChatBindingActivity.class);
        type(bind, R.id.bind_phone, RESIDENT);
        click(bind, R.id.bind_btn);

        assertTrue(toasted("请输入验证码"));
        assertTrue(Screens.nothingStarted());
    }
}
