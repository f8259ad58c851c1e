/*
 * Sends work order requests through MemberServiceApi and hands each result to a CallBack. The
 * requests cover lists, details, creation, evaluation, cancellation, handler, flow and progress.
 * Every public method calls serviceApi, applies RxSchedulers.inIoMain() and subscribes. The list
 * calls first flatten their request into a Query through toQuery. The three creation calls also
 * return a LiveData that is handed to their response consumer. Some methods pass both the success
 * and error paths to dedicated consumer classes instead of inline lambdas, so those paths follow
 * those classes rather than the inline isState check.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.base.paging.bean.PageBean
import com.fenritor.app.base.paging.bean.Query
import com.fenritor.app.library.core.api.WorkOrderService
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.net.MemberServiceApi
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.ComplainModelPageResult
import com.fenritor.app.library.workorder.model.CurrentHandlerModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.InquiryDetailModel
import com.fenritor.app.library.workorder.model.InquiryListPageResult
import com.fenritor.app.library.workorder.model.MatterListPageResult
import com.fenritor.app.library.workorder.model.OrderFlowModel
import com.fenritor.app.library.workorder.model.RepairDetailModel
import com.fenritor.app.library.workorder.model.RepairListPageResult
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.model.TaskProgressModel
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.MyReportListRequest
import com.fenritor.app.library.workorder.net.request.QuickReportingRequest
import com.fenritor.app.library.workorder.net.request.RepairListRequest
import com.fenritor.app.library.workorder.net.request.TaskProgressRequest
import com.google.gson.Gson
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Work orders over MemberServiceApi, in the pattern of the uc UserRepository: a response with
 * isState false reaches onFaild wrapped in FenritorHttpException, a stream error as is. The list
 * calls are used directly by the screens' data sources.
 */
class WorkOrderRepository : WorkOrderService {
    /**
     * Fetched once per repository instance from FenritorHttpService.instance. Because it is a
     * nullable public var, each call goes through ?. and does nothing when it is null: no request
     * is sent and no callback fires. The LiveData-returning methods then hand back a LiveData that
     * this class never fills.
     */
    var serviceApi: MemberServiceApi? = FenritorHttpService.instance.getServiceApi(MemberServiceApi::class.java)

    /**
     * List bodies go out as a Query: the paging, and the request's fields as params.
     */
    private fun toQuery(request: Any, pageBean: PageBean?): Query {
        val query = Query()
        // When pageBean is null, query.pageBean keeps whatever value Query() gave it.
        if (pageBean != null) {
            query.pageBean = pageBean
        }
        val params = HashMap<String, Any>()
        // Gson turns the request into a JSON object, and each entry is stored as a JsonElement,
        // not as a Kotlin String or Int. A default Gson leaves out null fields, so only fields
        // that are set become params; Int fields are always included, even at 0. For example,
        // MyReportListRequest with page 2, pageSize 10 and only type set gives params page,
        // pageSize and type, while stateForC, taskId and the rest are absent. A new Gson is built
        // on every call.
        for ((key, value) in Gson().toJsonTree(request).asJsonObject.entrySet()) {
            // pageBean is left out because it already travels in query.pageBean.
            // MyReportListRequest has no such field, so its page and pageSize stay in params and
            // also appear in the PageBean built from them.
            if (key != "pageBean") {
                params[key] = value
            }
        }
        query.params = params
        return query
    }

    /**
     * Takes its paging from request.pageBean as given, so a null pageBean leaves the Query's own
     * default in place.
     */
    fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>) {
        this.serviceApi?.getRepairList(toQuery(request, request.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds the paging from request.page and request.pageSize; for example, page 2 and pageSize
     * 10 give PageBean(2, 10). RepairList2ResponseConsumer expects a CallBack<Any>. Because
     * generics are erased, the unchecked cast changes only the static type, and the same callback
     * object receives whatever that consumer passes to it. The error consumer takes the callback
     * without the cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getRepairList2(request: MyReportListRequest, callBack: CallBack<RepairListPageResult>) {
        this.serviceApi?.getRepairList2(toQuery(request, PageBean(request.page, request.pageSize)))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(RepairList2ResponseConsumer(callBack as CallBack<Any>), RepairList2ErrorConsumer(callBack))
    }

    /**
     * Pages from page and pageSize as getRepairList2 does, but handles success and failure inline.
     */
    fun getComplainList(request: MyReportListRequest, callBack: CallBack<ComplainModelPageResult>) {
        this.serviceApi?.getComplainList(toQuery(request, PageBean(request.page, request.pageSize)))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Pages like getComplainList, but both paths go to the AllOrderList consumers. As in
     * getRepairList2, the cast to CallBack<Any> is not checked at run time, so the callback
     * receives whatever value that consumer hands it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllOrderList(request: MyReportListRequest, callBack: CallBack<ComplainModelPageResult>) {
        this.serviceApi?.getAllOrderList(toQuery(request, PageBean(request.page, request.pageSize)))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(AllOrderListResponseConsumer(callBack as CallBack<Any>), AllOrderListErrorConsumer(callBack))
    }

    /**
     * Pages by request.pageBean, as getRepairList does, and passes on an InquiryListPageResult.
     */
    fun getInquiryList(request: RepairListRequest, callBack: CallBack<InquiryListPageResult>) {
        this.serviceApi?.getInquiryList(toQuery(request, request.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Same shape as getInquiryList, passing on a MatterListPageResult.
     */
    fun getMyMatter(request: RepairListRequest, callBack: CallBack<MatterListPageResult>) {
        this.serviceApi?.getMyMatter(toQuery(request, request.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends no request body. On success it passes the whole RepairTypeModel, whose Children nodes
     * each hold their ChildrenX key-name pairs.
     */
    override fun getIndoorRepairType(callBack: CallBack<RepairTypeModel>) {
        this.serviceApi?.getIndoorRepairType()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The LiveData is created before the call and handed to StartRepairResponseConsumer together
     * with the callback. The same instance is returned at once, so a caller holds it before any
     * response arrives. Stream errors reach only the callback.
     */
    override fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        var data = MutableLiveData<RepairResultModel>()
        this.serviceApi?.startRepair(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(StartRepairResponseConsumer(callBack, data), Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Works like startRepair, except that errors go to QuickReportingErrorConsumer instead of
     * straight to onFaild.
     */
    override fun createQuickReporting(request: QuickReportingRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        var data = MutableLiveData<RepairResultModel>()
        this.serviceApi?.createQuickReporting(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(QuickReportingResponseConsumer(callBack, data), QuickReportingErrorConsumer(callBack))
        return data
    }

    override fun startEnquiry(request: CreateClientEnquiryOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        // The LiveData sits in a Ref.ObjectRef holder, and element is set before subscribing, so
        // StartEnquiryResponseConsumer receives the holder with a non-null element. The element it
        // can reach is the same LiveData that this method returns.
        val data = Ref.ObjectRef<MutableLiveData<RepairResultModel>>()
        data.element = MutableLiveData()
        this.serviceApi?.startEnquiry(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(StartEnquiryResponseConsumer(callBack, data), Consumer { callBack.onFaild(it) })
        return data.element
    }

    /**
     * Looks the record up by process instance id through the API's getRepairDetailModel.
     */
    override fun getRepairDetail(proInsId: String, callBack: CallBack<RepairDetailModel>) {
        this.serviceApi?.getRepairDetailModel(proInsId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Calls the API's getRepairDetail, not getRepairDetailModel as getRepairDetail above does, and
     * passes its value on as a ComplainDetailModel.
     */
    override fun getComplainDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>) {
        this.serviceApi?.getRepairDetail(proInsId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Same inline pattern, fetching an InquiryDetailModel by process instance id.
     */
    override fun getInquiryDetail(proInsId: String, callBack: CallBack<InquiryDetailModel>) {
        this.serviceApi?.getInquiryDetail(proInsId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * repairEvaluate, complaintEvaluate and inquiryEvaluate all post to the same evaluate endpoint
     * with identical handling. The response's value is never read, and success is reported as
     * call(true).
     */
    override fun repairEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Identical to repairEvaluate; only the method name differs.
     */
    override fun complaintEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Identical to repairEvaluate as well.
     */
    override fun inquiryEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * typeKey goes to the API unchanged. The callback gets the response's list of EvaluationModel
     * items, and each item carries its own EvaList options.
     */
    override fun getEvaluationItem(typeKey: String, callBack: CallBack<List<EvaluationModel>>) {
        this.serviceApi?.getEvaluationItem(typeKey)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The server answers a list; its first entry, or null when there is none, is passed on.
     */
    override fun getHouseKeepTelByIds(houseId: String?, divideId: String?, callBack: CallBack<GetTelByHouseIdsModel>) {
        // Both ids may be null and are set on the request as they are.
        val request = GetTelByHouseIdsRequest()
        request.houseId = houseId
        request.divideId = divideId
        this.serviceApi?.getHouseKeepTelByIds(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        // firstOrNull after ?. covers both a null value and an empty list, and
                        // each of those ends in call(null). A list of three entries passes on its
                        // first entry, so callers of this callback must accept a null model.
                        callBack.call(it.value?.firstOrNull())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Reports true on success; the response's value is not read.
     */
    override fun cancelOrder(request: CancelOrderRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.cancelOrder(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The process instance id goes straight to the API, and the value is passed on as a
     * CurrentHandlerModel.
     */
    override fun getCurrentHandler(procInstId: String, callBack: CallBack<CurrentHandlerModel>) {
        this.serviceApi?.getCurrentHandler(procInstId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes the OrderFlowModel list in the order the server sends it, with no sorting or
     * filtering here.
     */
    override fun getCompleteFlow(procInstId: String, callBack: CallBack<List<OrderFlowModel>>) {
        this.serviceApi?.getCompleteFlow(procInstId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Both paths go to the TaskProgress consumers with the callback uncast, instead of the inline
     * isState check.
     */
    override fun queryTaskProgress(request: TaskProgressRequest, callBack: CallBack<TaskProgressModel>) {
        this.serviceApi?.queryTaskProgress(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(TaskProgressResponseConsumer(callBack), TaskProgressErrorConsumer(callBack))
    }
}
