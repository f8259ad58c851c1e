/*
 * Declares the work-order calls that ServiceManager serves under the key "work-order" through
 * WorkOrderServiceImpl, which forwards each one to WorkOrderRepository. A few names also appear on
 * MemberService with other signatures, so the key asked of ServiceManager decides which version
 * runs.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.CurrentHandlerModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.InquiryDetailModel
import com.fenritor.app.library.workorder.model.OrderFlowModel
import com.fenritor.app.library.workorder.model.RepairDetailModel
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.model.TaskProgressModel
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.QuickReportingRequest
import com.fenritor.app.library.workorder.net.request.TaskProgressRequest

/**
 * Repairs, complaints and inquiries: creating, reading, evaluating and cancelling work orders.
 * Every call reports through its CallBack; the creating calls also return the result as LiveData.
 */
interface WorkOrderService : FenritorService {
    fun getIndoorRepairType(callBack: CallBack<RepairTypeModel>)

    /**
     * startRepair is also on MemberService, which routes it through its proxy instead of
     * WorkOrderRepository; both take the same request and result types.
     */
    fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel>

    /**
     * Quick reports take their own request type but share RepairResultModel with startRepair and
     * startEnquiry, so one result handler fits all three.
     */
    fun createQuickReporting(request: QuickReportingRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel>

    fun startEnquiry(request: CreateClientEnquiryOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel>

    /**
     * Unlike MemberService.getRepairDetail, which reports a ComplainDetailModel and returns
     * LiveData, this one reports a RepairDetailModel through the callBack alone.
     */
    fun getRepairDetail(proInsId: String, callBack: CallBack<RepairDetailModel>)

    fun getComplainDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>)

    fun getInquiryDetail(proInsId: String, callBack: CallBack<InquiryDetailModel>)

    /**
     * repairEvaluate, complaintEvaluate and inquiryEvaluate complete the evaluation task of their order.
     */
    fun repairEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    fun complaintEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    fun inquiryEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    /**
     * MemberService has a getEvaluationItem of the same shape whose callback takes a MutableList;
     * this one takes a read-only List.
     */
    fun getEvaluationItem(typeKey: String, callBack: CallBack<List<EvaluationModel>>)

    /**
     * The housekeeper of a house, or of a community when houseId is null.
     */
    fun getHouseKeepTelByIds(houseId: String?, divideId: String?, callBack: CallBack<GetTelByHouseIdsModel>)

    /**
     * cancelOrder reports its outcome as a Boolean, the same result type the three evaluate calls
     * use.
     */
    fun cancelOrder(request: CancelOrderRequest, callBack: CallBack<Boolean>)

    fun getCurrentHandler(procInstId: String, callBack: CallBack<CurrentHandlerModel>)

    fun getCompleteFlow(procInstId: String, callBack: CallBack<List<OrderFlowModel>>)

    fun queryTaskProgress(request: TaskProgressRequest, callBack: CallBack<TaskProgressModel>)
}
