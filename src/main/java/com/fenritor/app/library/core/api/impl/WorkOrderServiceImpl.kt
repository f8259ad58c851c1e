/*
 * Implements WorkOrderService as the object ServiceManager creates for the key "work-order", so
 * every caller of that key shares one instance and one repository. Results come back the way the
 * repository delivers them: the three creating calls return the repository's LiveData, and the
 * others return nothing and report only through callBack.
 */
package com.fenritor.app.library.core.api.impl

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.WorkOrderService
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
import com.fenritor.app.library.workorder.repository.WorkOrderRepository

/**
 * Facade over WorkOrderRepository: each method hands its arguments on unchanged.
 */
class WorkOrderServiceImpl : WorkOrderService {
    /**
     * Public and mutable: assigning another WorkOrderRepository redirects every later call on this
     * instance and, through ServiceManager's sharing, for every caller of "work-order". Its
     * default is created with the service.
     */
    var repository: WorkOrderRepository = WorkOrderRepository()

    override fun getIndoorRepairType(callBack: CallBack<RepairTypeModel>) {
        repository.getIndoorRepairType(callBack)
    }

    /**
     * Returns the repository's own LiveData object, with no wrapper added here.
     */
    override fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return repository.startRepair(request, callBack)
    }

    override fun createQuickReporting(request: QuickReportingRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return repository.createQuickReporting(request, callBack)
    }

    override fun startEnquiry(request: CreateClientEnquiryOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return repository.startEnquiry(request, callBack)
    }

    /**
     * A Java caller passing null for proInsId gets a NullPointerException here before the
     * repository is reached, since the parameter is non-null.
     */
    override fun getRepairDetail(proInsId: String, callBack: CallBack<RepairDetailModel>) {
        repository.getRepairDetail(proInsId, callBack)
    }

    override fun getComplainDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>) {
        repository.getComplainDetail(proInsId, callBack)
    }

    override fun getInquiryDetail(proInsId: String, callBack: CallBack<InquiryDetailModel>) {
        repository.getInquiryDetail(proInsId, callBack)
    }

    /**
     * The three evaluate overrides differ only in which repository method they call; the same
     * EvaluationRequest sent through another of them goes to that method instead.
     */
    override fun repairEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        repository.repairEvaluate(request, callBack)
    }

    override fun complaintEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        repository.complaintEvaluate(request, callBack)
    }

    override fun inquiryEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        repository.inquiryEvaluate(request, callBack)
    }

    override fun getEvaluationItem(typeKey: String, callBack: CallBack<List<EvaluationModel>>) {
        repository.getEvaluationItem(typeKey, callBack)
    }

    /**
     * Both ids are nullable and forwarded without any check, so a null houseId reaches the
     * repository as null.
     */
    override fun getHouseKeepTelByIds(houseId: String?, divideId: String?, callBack: CallBack<GetTelByHouseIdsModel>) {
        repository.getHouseKeepTelByIds(houseId, divideId, callBack)
    }

    /**
     * Returns nothing, so the Boolean in callBack is the only result the caller receives.
     */
    override fun cancelOrder(request: CancelOrderRequest, callBack: CallBack<Boolean>) {
        repository.cancelOrder(request, callBack)
    }

    override fun getCurrentHandler(procInstId: String, callBack: CallBack<CurrentHandlerModel>) {
        repository.getCurrentHandler(procInstId, callBack)
    }

    override fun getCompleteFlow(procInstId: String, callBack: CallBack<List<OrderFlowModel>>) {
        repository.getCompleteFlow(procInstId, callBack)
    }

    override fun queryTaskProgress(request: TaskProgressRequest, callBack: CallBack<TaskProgressModel>) {
        repository.queryTaskProgress(request, callBack)
    }
}
