/*
 * Checks that each key passed to service() yields a working client by making one call per service
 * and asserting on the answer. Each test looks a service up by key, runs one callback-style call
 * through value(), and compares a field of the returned model with data the server holds. The fee
 * cloud test depends on call order: the resident must be signed in before the token exchange, and
 * the fee cloud token must be installed on CommonFeeCloudHttpService before the coupon count is
 * asked for. The dictionary test also checks that two lookups of the same key give the identical
 * instance.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.RESIDENT;
import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenritor.app.common.net.CommonFeeCloudHttpService;
import com.fenritor.app.library.core.api.DictService;
import com.fenritor.app.library.core.api.FeeCloudService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest;
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse;
import com.fenritor.app.library.member.model.HotCityModel;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.ssyun.model.QuestionListModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.workorder.model.RepairTypeModel;
import com.prinero.post.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** One service of each ServiceManager key, called as the screens call it, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    @Before
    public void startServer() {
        // Host.server() is touched before each test, so the services' calls have the server that
        // answers them.
        Host.server();
    }

    @Test
    public void ucTellsThatAPhoneIsRegistered() {
        UCService uc = service("uc");
        // The answer is a boxed Boolean, so it is compared with Boolean.TRUE rather than unboxed,
        // which would throw on a null result.
        Boolean registered = value(cb -> uc.ifRegisted(RESIDENT, cb));
        assertEquals(Boolean.TRUE, registered);
    }

    @Test
    public void memberListsTheHotCities() {
        MemberService member = service("member");
        // getHotCity takes only the callback, so a method reference is enough here.
        List<HotCityModel> cities = value(member::getHotCity);
        List<String> names = new ArrayList<>();
        for (HotCityModel c : cities) {
            names.add(c.getDivName());
        }
        // The names are collected first so that a failed check prints the whole list in its
        // message, not just false.
        assertTrue(names.toString(), names.contains("杭州市"));
    }

    @Test
    public void workOrderGivesTheIndoorRepairTypes() {
        WorkOrderService workOrder = service("work-order");
        RepairTypeModel types = value(workOrder::getIndoorRepairType);
        assertEquals("水电维修", types.getChildren().get(0).getDataName());
    }

    @Test
    public void ssGivesTheSecurityQuestions() {
        SsYunService ss = service("ss");
        List<QuestionListModel> questions = value(cb -> ss.getQuestionList("", cb));
        assertEquals(3, questions.size());
        // The first question is checked by its text, so the order of the server's list matters
        // here.
        assertEquals("您母亲的姓名是？", questions.get(0).getQuestion());
    }

    @Test
    public void feeCloudExchangesTheTokenAndCountsTheCoupons() throws Exception {
        UserModel user = signInResident();
        FeeCloudService fee = service("fee_cloud");
        // MineTabViewModel sends the user's token as a bearer, reads the answer from its text and installs the fee cloud's token
        JSONObject answer = new JSONObject(value(cb -> fee.getFeeCloudToken("Bearer " + user.getToken(), cb)).toString());
        // A code of "0" marks success; the token field is read only after this check passes.
        assertEquals("0", answer.optString("code"));
        // getCouponCount below is sent only after this token is installed, in the same order the
        // screen uses.
        CommonFeeCloudHttpService.getInstance().authorToken(answer.optString("token"));

        GetCouponCountRequest request = new GetCouponCountRequest();
        request.setPhone(RESIDENT);
        GetCouponCountResponse count = value(cb -> fee.getCouponCount(request, cb));
        assertEquals(Integer.valueOf(1), count.getUnuseCount());
    }

    @Test
    public void dictIsSharedAndTheDictionaryComesThroughMember() {
        DictService dict = service("dict");
        // assertSame checks identity, so a second lookup of "dict" must hand back the very same
        // object, not an equal one.
        assertSame(dict, service("dict"));
        MemberService member = service("member");
        // The dictionary entries come through the member service by type key, not through the dict
        // service fetched above.
        List<DictDataModel> periods = value(cb -> member.getByTypeKey("appoint_time_period", cb));
        assertEquals(4, periods.size());
        assertEquals("08:00-10:00", periods.get(0).getName());
    }
}
