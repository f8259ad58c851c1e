/*
 * Runs public-area repair orders through their life cycle against Host's server, filling requests
 * as the repair screens do. createRepair starts an order for the resident's house, listed finds it
 * again on the first page of the repair list through WorkOrderRepository, and detail fetches it by
 * process instance id. Staff progress, which the app has no call for, is pushed with a direct HTTP
 * post to a server endpoint. Each content string ends with nanoTime so orders stay apart, and the
 * tests compare list state, detail state and server messages as an order is cancelled, finished
 * and evaluated, or refused evaluation while still being handled.
 */
package com.fenritor.app.library;

import static com.fenritor.app.library.Calls.RESIDENT;
import static com.fenritor.app.library.Calls.failure;
import static com.fenritor.app.library.Calls.service;
import static com.fenritor.app.library.Calls.signInResident;
import static com.fenritor.app.library.Calls.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairListPageResult;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;
import com.prinero.post.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A public-area repair through the work-order service: create, list, detail, cancel; evaluate once the staff finish it. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderServiceTest {

    /**
     * Looked up when the test instance is built; signIn runs afterwards.
     */
    private final WorkOrderService workOrder = service("work-order");
    private UserModel user;

    @Before
    public void signIn() {
        // Runs before each test; listed() reads this user's id and account.
        user = signInResident();
    }

    /** As CreateOutdoorRepairActivity.buildRequest fills it for the resident's default house. */
    private RepairResultModel createRepair(String content) {
        CreateClientRepairOrderRequest request = new CreateClientRepairOrderRequest();
        request.getBizData().setArea("公区");
        // "outdoor" is also the area filter listed() asks for, so an order created with another
        // area id would not be found there.
        request.getBizData().setAreaId("outdoor");
        request.getBizData().setOrgId("3001");
        request.getBizData().setCommunityId("2001");
        request.getBizData().setDivideName("清雅苑");
        request.getBizData().setAnonymous("0");
        request.getBizData().setMobile(RESIDENT);
        request.getBizData().setUserName("张住户");
        request.getBizData().setContent(content);
        request.getBizData().setFaultArea("1幢大堂");
        request.getBizData().setOwnerId("10001");
        request.getBizData().setHouse("1单元101");
        request.getBizData().setHouseId("4001");
        // The result carries the process instance id that every later step keys on.
        return value(cb -> workOrder.startRepair(request, cb));
    }

    /** As RepairListActivity.loadPagingData asks, through the repository its data source uses. */
    private WorkOrderRecordModel listed(String procInstId) {
        RepairListRequest request = new RepairListRequest();
        request.setUseId(user.getUserId());
        request.setMobile(user.getAccount());
        request.setBxAreaId("outdoor");
        // Only the first page of ten rows is read; listed() returns null if the order is not among
        // them.
        request.setPageBean(new com.fenritor.app.base.paging.bean.PageBean(1, 10));
        // Goes through a new WorkOrderRepository rather than the service, as the list screen's
        // data source does.
        RepairListPageResult page = value(cb -> new WorkOrderRepository().getRepairList(request, cb));
        for (WorkOrderRecordModel row : page.getRows()) {
            // Matching on the process instance id picks this test's order out of rows left by
            // other tests.
            if (row.getProcInstId().equals(procInstId)) {
                return row;
            }
        }
        return null;
    }

    private RepairDetailModel detail(String procInstId) {
        return value(cb -> workOrder.getRepairDetail(procInstId, cb));
    }

    /** The property staff's side, which has no screen in the app: the server's own stub endpoint. */
    private static void staffMovesOn(String procInstId, String state) throws Exception {
        // Built by concatenation, so the id and state must not contain quotes; the note is what
        // the detail later shows as the handling result.
        String json = "{\"procInstId\":\"" + procInstId + "\",\"state\":\"" + state + "\",\"note\":\"已更换灯泡\"}";
        Request request = new Request.Builder().url(Host.server().baseUrl() + "stub/workOrder/advance")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response; any code but 200 fails the test before any state
        // is checked.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }

    @Test
    public void aRepairIsListedShownAndCancelled() {
        RepairResultModel created = createRepair("楼道灯不亮 " + System.nanoTime());
        assertNotNull(created.getProcInstId());

        WorkOrderRecordModel row = listed(created.getProcInstId());
        assertNotNull(row);
        // A newly created order shows as dealing in the customer-facing state.
        assertEquals("dealing", row.getStateForC());
        RepairDetailModel detail = detail(created.getProcInstId());
        // The list row and the detail must carry the same content.
        assertEquals(row.getContent(), detail.getBx_content());
        assertEquals("1单元101", detail.getBx_house());

        // as RepairViewModel.cancelOrder sends it from the detail screen
        CancelOrderRequest cancel = new CancelOrderRequest();
        cancel.setTaskId(row.getTaskId());
        cancel.setProcInstId(row.getProcInstId());
        // The flow type names the public repair process; the task and process ids come from the
        // listed row.
        cancel.setType("customer_public_repair_flow");
        Boolean cancelled = value(cb -> workOrder.cancelOrder(cancel, cb));
        assertEquals(Boolean.TRUE, cancelled);

        // After cancellation both the list and the detail report rescinded.
        assertEquals("rescinded", listed(created.getProcInstId()).getStateForC());
        assertEquals("rescinded", detail(created.getProcInstId()).getState());
    }

    @Test
    public void aFinishedRepairIsEvaluatedAndClosed() throws Exception {
        RepairResultModel created = createRepair("大堂灯坏了 " + System.nanoTime());
        // The row, and with it the task id the evaluation names, is read before the staff step
        // moves the order on.
        WorkOrderRecordModel row = listed(created.getProcInstId());
        // Moves the order to no_appraise, the state from which the evaluation below is accepted.
        staffMovesOn(created.getProcInstId(), "no_appraise");
        assertEquals("no_appraise", listed(created.getProcInstId()).getStateForC());

        // as RepairDetailActivity fills the evaluation: the task, the stars and the chosen tags
        EvaluationRequest request = new EvaluationRequest();
        EvaluationRequest.DoNextParamBean next = new EvaluationRequest.DoNextParamBean();
        next.setTaskId(row.getTaskId());
        EvaluationRequest.BizDataBean biz = new EvaluationRequest.BizDataBean();
        biz.setReturn_score("5");
        // The chosen tags go as a JSON array string of key and name pairs.
        biz.setReturn_result("[{\"key\":\"g1\",\"name\":\"响应及时\"}]");
        biz.setF_ts_user_id(user.getUserId());
        request.setDoNextParam(next);
        request.setBizData(biz);
        Boolean evaluated = value(cb -> workOrder.repairEvaluate(request, cb));
        assertEquals(Boolean.TRUE, evaluated);

        RepairDetailModel detail = detail(created.getProcInstId());
        // Evaluation closes the order and keeps both the score and the staff's note.
        assertEquals("closed", detail.getState());
        assertEquals("5", detail.getReturn_score());
        assertEquals("已更换灯泡", detail.getHandle_result());
    }

    @Test
    public void aRepairStillBeingHandledCannotBeEvaluated() {
        RepairResultModel created = createRepair("门禁失灵 " + System.nanoTime());
        // Evaluation is tried with no staff step before it, so the order is still dealing.
        EvaluationRequest request = new EvaluationRequest();
        EvaluationRequest.DoNextParamBean next = new EvaluationRequest.DoNextParamBean();
        next.setTaskId(listed(created.getProcInstId()).getTaskId());
        EvaluationRequest.BizDataBean biz = new EvaluationRequest.BizDataBean();
        biz.setReturn_score("5");
        request.setDoNextParam(next);
        request.setBizData(biz);

        ThrowableParser.onFailed(failure((com.fenritor.app.base.event.CallBack<Boolean> cb) -> workOrder.repairEvaluate(request, cb)));

        // The server's refusal reaches the user as a toast, and the order stays dealing.
        assertEquals("工单当前状态不可评价", ShadowToast.getTextOfLatestToast());
        assertTrue("dealing".equals(listed(created.getProcInstId()).getStateForC()));
    }
}
