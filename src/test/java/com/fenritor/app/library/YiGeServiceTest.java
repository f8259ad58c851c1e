/*
 * Creates an indoor repair, then asks the yi-ge service to pay for it and expects a refusal
 * because the order carries no fee. The repair is created through the work-order service after
 * sign-in, and its detail supplies the repair code that the payment request names. The refusal is
 * checked three ways: its exception type, the toast ThrowableParser shows, and the order's paid
 * flag read again afterwards.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.failure;
import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.core.api.YiGeService;
import com.fenritor.app.library.core.net.YiGeHttpException;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairPayResult;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.model.RepairPayRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying a repair through the yi-ge service: one that has no fee to pay is refused, and it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class YiGeServiceTest {

    @Test
    public void payingARepairWithNoFeeIsRefusedAndItStaysUnpaid() {
        // The returned user is not kept; only the sign-in's effect is needed before the calls
        // below.
        signInResident();
        WorkOrderService workOrder = service("work-order");
        CreateClientRepairOrderRequest create = new CreateClientRepairOrderRequest();
        // Only the fields this test needs are set: indoor area, community, house and a content
        // made unique with nanoTime.
        create.getBizData().setAreaId("indoor");
        create.getBizData().setCommunityId("2001");
        create.getBizData().setHouseId("4001");
        create.getBizData().setContent("水管漏水 " + System.nanoTime());
        RepairResultModel created = value(cb -> workOrder.startRepair(create, cb));
        RepairDetailModel detail = value(cb -> workOrder.getRepairDetail(created.getProcInstId(), cb));

        // as RepairViewModel.pay sends it from the pay screen (WeChat channel)
        YiGeService yiGe = service("yi_ge");
        // The order is named by the bx code from the detail, and the amount asked is 0.0.
        RepairPayRequest pay = new RepairPayRequest(detail.getBx_code(), "0.0", "0", "YOUR_WECHAT_APP_ID", "", "3");
        Throwable refused = failure((CallBack<RepairPayResult> cb) -> yiGe.repairPay(pay, cb));
        // The refusal comes as a YiGeHttpException.
        assertTrue(refused instanceof YiGeHttpException);
        ThrowableParser.onFailed(refused);
        assertEquals("该工单无待支付费用", ShadowToast.getTextOfLatestToast());
        // The detail is fetched again after the refusal; a paid flag of "0" shows the failed
        // payment changed nothing.
        assertEquals("0", value((CallBack<RepairDetailModel> cb) -> workOrder.getRepairDetail(created.getProcInstId(), cb)).getHandle_is_paid());
    }
}
