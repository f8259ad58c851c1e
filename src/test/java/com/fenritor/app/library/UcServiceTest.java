/*
 * Exercises sign-in and session handling of the uc service against Host's server, from the
 * password path to a token the server has revoked. Successful logins are checked both in the
 * returned user and in the token that FenritorHttpService then holds for later calls. Failures are
 * captured with failure() and passed to ThrowableParser.onFailed, and the latest Robolectric toast
 * shows what the user would read. The SMS test reads the code the server issued for a fresh phone
 * number, and the expiry test ends by running the splash's token renewal and waiting for the login
 * screen to start.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.RESIDENT;
import static com.fenritor.app.library.Calls.failure;
import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signIn;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.utils.RequestSignUtil;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest;
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest;
import com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Login through the uc service: password, wrong password, SMS code; an expired token. */
@RunWith(RobolectricTestRunner.class)
public class UcServiceTest {

    @Before
    public void startServer() {
        Host.server();
    }

    @Test
    public void theRightPasswordSignsInAndAuthorizesLaterCalls() {
        UserModel user = signInResident();

        // The resident's fixed user id and account; queryUserInfo below uses the id.
        assertEquals("10001", user.getUserId());
        assertEquals(RESIDENT, user.getAccount());
        // Sign-in installs its token on the shared FenritorHttpService, which the following
        // queryUserInfo call goes out with.
        assertEquals(user.getToken(), FenritorHttpService.getInstance().getToken());
        UCService uc = service("uc");
        UserInfoModel info = value(cb -> uc.queryUserInfo(user.getUserId(), cb));
        assertEquals("张住户", info.getFullname());
    }

    @Test
    public void aUserIsFoundByTheirAccount() {
        UCService uc = service("uc");
        // Looked up by account alone; this test does not sign in.
        UserInfoModel info = value(cb -> uc.userAccount(RESIDENT, cb));
        assertEquals("张住户", info.getFullname());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        UCService uc = service("uc");
        // The password is sent as lowercase MD5, as a right one would be; the explicit CallBack
        // type lets failure() infer UserModel.
        Throwable error = failure((com.fenritor.app.base.event.CallBack<UserModel> cb) -> uc.login(RESIDENT, io.dcloud.common.util.Md5Utils.md5LowerCase("wrong-password"), cb));

        // The error must be the HTTP exception type before its message is handed to
        // ThrowableParser.
        assertTrue(error instanceof FenritorHttpException);
        ThrowableParser.onFailed(error);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anSmsCodeSignsInANewPhone() {
        // A phone that is new on each run: 139 plus the last eight digits of nanoTime,
        // zero-padded, e.g. nanoTime 1234567890123 gives 13967890123.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100_000_000L);
        UCService uc = service("uc");
        // as UserViewModel.getLoginRegCode sends it: the body signed with a timestamp
        CheckNumRequest send = new CheckNumRequest();
        send.setPhone(phone);
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signature covers the path, the JSON with null fields written out, and the timestamp;
        // the same timestamp goes with the call, so the two must match.
        String sign = RequestSignUtil.getSignDataPost("/member/api/member/v1/sendNewVerifyCodeSMS",
                JSON.toJSONString(send, SerializerFeature.WriteMapNullValue), timestamp);
        Boolean sent = value(cb -> uc.loginRegCod(send, timestamp, sign, cb));
        assertEquals(Boolean.TRUE, sent);
        // The server records the code it sent to this phone, so the test reads it there.
        String code = Host.server().lastSmsCode(phone);
        assertNotNull(code);

        PhoneLoginRequest wrong = new PhoneLoginRequest();
        wrong.setMobile(phone);
        // A wrong code that can never equal the real one: if the real code is 000000, 111111 is
        // sent instead.
        wrong.setCode(code.equals("000000") ? "111111" : "000000");
        ThrowableParser.onFailed(failure((com.fenritor.app.base.event.CallBack<UserModel> cb) -> uc.codeLogin(wrong, cb)));
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());

        PhoneLoginRequest login = new PhoneLoginRequest();
        login.setMobile(phone);
        login.setCode(code);
        UserModel user = value(cb -> uc.codeLogin(login, cb));
        assertEquals(phone, user.getAccount());
        // The code login registers the new phone, so the account is flagged as new.
        assertTrue(user.getUserAttrs().isNewUser());
        assertEquals(user.getToken(), FenritorHttpService.getInstance().getToken());
    }

    @Test
    public void anExpiredTokenSendsTheUserBackToLogin() {
        UserModel user = signInResident();
        // The server revokes this token while the client still holds it, so the next call goes out
        // with a stale token.
        Host.server().expireToken(user.getToken());

        // a call with the expired token: the 401 that ThrowableParser swallows without a toast
        MemberService member = service("member");
        MyHouseRequest request = new MyHouseRequest();
        request.setMemberId(user.getUserId());
        Throwable error = failure((com.fenritor.app.base.event.CallBack<PageResult<HouseModel>> cb) -> member.getHouseIdsByUserId(request, cb));
        assertEquals("401", ((FenritorHttpException) error).getResponse().getCode());
        // Earlier toasts are cleared so that a null latest toast proves onFailed showed nothing.
        ShadowToast.reset();
        ThrowableParser.onFailed(error);
        assertNull(ShadowToast.getTextOfLatestToast());

        // the splash renews the token: a 401 there clears the user and opens the login screen
        new UserViewModel().renewToken(user.getUserId());
        // A one-slot array lets the lambda keep the started intent for the checks after waiting.
        Intent[] next = new Intent[1];
        // waitFor must report success within its limit; otherwise the renewal opened no screen.
        assertTrue(Host.waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(VerifyCodeLoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The default "x" would come back if the key were absent, so an empty string shows the
        // stored user id was overwritten with empty.
        assertEquals("", SPUtils.get(RuntimeEnvironment.getApplication(), "KEY_USERID", "x"));
    }
}
