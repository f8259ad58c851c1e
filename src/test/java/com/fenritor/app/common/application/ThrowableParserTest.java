/*
 * Drives ThrowableParser.onFailed with the kinds of failure a request can end in, and reads the
 * toast it leaves through Robolectric's ShadowToast. The wrong-password login goes through Host's
 * server and the user view model. The other cases build the exception directly: an HTTP error
 * whose JSON body carries a msg, a refused connection, a timeout, and a 401 business response. The
 * 401 must restore the token saved under KEY_TOKEN without showing any toast.
 */
package com.fenritor.app.common.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** ThrowableParser.onFailed: what a failed request tells the resident. */
@RunWith(RobolectricTestRunner.class)
public class ThrowableParserTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRefusalShowsTheServersMessage() {
        Host.server();
        // The login result is not observed; only the toast from the refused call matters, and the
        // wait ends as soon as any toast exists.
        new UserViewModel().accountLogin("13800000001", "wrong-password");

        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHttpErrorShowsTheMessageInItsBody() {
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"),
                "{\"state\":false,\"code\":\"500\",\"msg\":\"服务维护中\"}");
        // Response.error builds a 500 whose body holds the JSON, and the parser must surface its
        // msg field rather than a generic text.
        ThrowableParser.onFailed(new HttpException(Response.error(500, body)));
        assertEquals("服务维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noConnectionShowsTheServerError() {
        ThrowableParser.onFailed(new ConnectException("refused"));
        // ConnectException and SocketTimeoutException must map to different string resources: the
        // server error here, and the network error in the next test.
        assertEquals(app.getString(com.fenritor.app.common.R.string.toast_error_http), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTimeoutShowsTheNetworkError() {
        ThrowableParser.onFailed(new SocketTimeoutException("timeout"));
        assertEquals(app.getString(com.fenritor.app.common.R.string.toast_error_net), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void an401ReappliesTheSavedTokenSilently() {
        SPUtils.put(app, "KEY_TOKEN", "saved-token");
        // The live token is first set to a different value, so the assertion can tell that
        // onFailed put the saved one back.
        CommonHttpService.getInstance().authorToken("stale-token");
        BaseResponse<Object> expired = new BaseResponse<>();
        expired.setState(false);
        expired.setCode("401");
        expired.setMsg("登录已过期，请重新登录");

        ThrowableParser.onFailed(new FenritorHttpException(expired));

        assertEquals("saved-token", CommonHttpService.getInstance().getToken());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
