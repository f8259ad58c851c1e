/*
 * Implements MemberService by sending each call through MemberServiceApi and handing the unwrapped
 * payload to a CallBack. A request leaves in one of four forms: the request object as the body, a
 * Query built by toQuery, a URL made by appending ids to a URLs constant, or plain string
 * arguments. A reply is unwrapped in one of five ways: to value, value.value, value.rows, a copied
 * list, or the whole response. The shape a caller receives therefore depends on the method. The
 * repository keeps no state beyond serviceApi, and nothing here needs one call to run before
 * another.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.base.paging.bean.PageBean
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.base.paging.bean.Query
import com.fenritor.app.library.core.api.MemberService
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.member.model.ActivityModel
import com.fenritor.app.library.member.model.ActivitySignModel
import com.fenritor.app.library.member.model.BlutoothDeviceModel
import com.fenritor.app.library.member.model.BuildingModel
import com.fenritor.app.library.member.model.CityModel
import com.fenritor.app.library.member.model.ConfigImgSizeModel
import com.fenritor.app.library.member.model.ConfirmOrderModel
import com.fenritor.app.library.member.model.ConvenientInfoModel
import com.fenritor.app.library.member.model.DivideModel
import com.fenritor.app.library.member.model.ExerciseModel
import com.fenritor.app.library.member.model.FeeOweModel
import com.fenritor.app.library.member.model.GetFeeModel
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.model.GridModel
import com.fenritor.app.library.member.model.HomeDialogModel
import com.fenritor.app.library.member.model.HomeMyMatterModel
import com.fenritor.app.library.member.model.HotCityModel
import com.fenritor.app.library.member.model.HouseModel
import com.fenritor.app.library.member.model.HouseRefuser
import com.fenritor.app.library.member.model.InvoiceModel
import com.fenritor.app.library.member.model.InvoiceStatusModel
import com.fenritor.app.library.member.model.MenuModel
import com.fenritor.app.library.member.model.NoticeModel
import com.fenritor.app.library.member.model.OfficeHoursModel
import com.fenritor.app.library.member.model.PayHistoryPageResult
import com.fenritor.app.library.member.model.PayHistroyDetailModel
import com.fenritor.app.library.member.model.PayStatusModel
import com.fenritor.app.library.member.model.PersonnelModel
import com.fenritor.app.library.member.model.PhoneByHouseIdModel
import com.fenritor.app.library.member.model.SystemNoticeModel
import com.fenritor.app.library.member.model.UnitModel
import com.fenritor.app.library.member.model.UserHouseRef
import com.fenritor.app.library.member.model.YgDivideModel
import com.fenritor.app.library.member.net.MemberServiceApi
import com.fenritor.app.library.member.net.URLs
import com.fenritor.app.library.member.net.request.ActivityShareRequest
import com.fenritor.app.library.member.net.request.ActivitySignRequest
import com.fenritor.app.library.member.net.request.AddInvoiceRequest
import com.fenritor.app.library.member.net.request.AddReadingRequest
import com.fenritor.app.library.member.net.request.ChangeInvoiceRequest
import com.fenritor.app.library.member.net.request.ChangePayMethodRequest
import com.fenritor.app.library.member.net.request.ChangeUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.CheckIfAddRequest
import com.fenritor.app.library.member.net.request.CheckInvoiceRequest
import com.fenritor.app.library.member.net.request.CheckNumRequest
import com.fenritor.app.library.member.net.request.CityRequest
import com.fenritor.app.library.member.net.request.ConfirmOrderRequest
import com.fenritor.app.library.member.net.request.CycleEvaRequest
import com.fenritor.app.library.member.net.request.DefaultHouseRequest
import com.fenritor.app.library.member.net.request.GetAdvanceRequest
import com.fenritor.app.library.member.net.request.GetAreaRequest
import com.fenritor.app.library.member.net.request.GetExerciseListRequest
import com.fenritor.app.library.member.net.request.GetFeeOweRequest
import com.fenritor.app.library.member.net.request.GetFeeRequest
import com.fenritor.app.library.member.net.request.GetInvoiceRequest
import com.fenritor.app.library.member.net.request.GetModuleRequest
import com.fenritor.app.library.member.net.request.GetPayStatusRequest
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest
import com.fenritor.app.library.member.net.request.HomeMyMatterRequest
import com.fenritor.app.library.member.net.request.MakeOrderRequest
import com.fenritor.app.library.member.net.request.MyHouseRequest
import com.fenritor.app.library.member.net.request.MyInvoicesRequest
import com.fenritor.app.library.member.net.request.NoticeListPageRequest
import com.fenritor.app.library.member.net.request.NoticeStateRequest
import com.fenritor.app.library.member.net.request.PayHistoryDetailRequest
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest
import com.fenritor.app.library.member.net.request.PayRequest
import com.fenritor.app.library.member.net.request.PersonnelRequest
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest
import com.fenritor.app.library.member.net.request.QueryUpDownRequest
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest
import com.fenritor.app.library.member.net.request.SignUpRequest
import com.fenritor.app.library.member.net.request.TongLianCallBackRequest
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest
import com.fenritor.app.library.member.net.response.ExerciseListPageResult
import com.fenritor.app.library.member.net.response.GetAdvanceModel
import com.fenritor.app.library.member.net.response.NoticeListPageResult
import com.fenritor.app.library.member.net.response.NoticeStateReponse
import com.fenritor.app.library.portal.dictdata.model.DictDataModel
import com.fenritor.app.library.uc.user.model.FeedBackListModel
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest
import com.fenritor.app.library.workorder.model.AdvertisingModel
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.ComplainModelPageResult
import com.fenritor.app.library.workorder.model.ConvenientInfoClassModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import com.fenritor.app.library.workorder.model.RepairListPageResult
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.TelModel
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest
import com.fenritor.app.library.workorder.net.request.ConvenientInfoRequest
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.RepairListRequest
import com.google.gson.Gson
import io.reactivex.functions.Consumer

/**
 * Every method follows the pattern of the uc UserRepository: the call runs on the IO scheduler, a
 * response with isState false reaches onFaild wrapped in FenritorHttpException, a stream error
 * reaches onFaild as is. Where a LiveData is returned, it gets the value only on success.
 */
class MemberRepository : MemberService {
    /**
     * Fetched once when the repository is built. It is a nullable var, and every method reaches it
     * through ?., so while it is null each method sends nothing and runs neither callback method.
     * In that case the LiveData-returning methods hand back a LiveData that never gets a value.
     */
    var serviceApi: MemberServiceApi? = FenritorHttpService.instance.getServiceApi(MemberServiceApi::class.java)

    /**
     * List bodies go out as a Query: the paging, and the request's fields as params.
     */
    private fun toQuery(request: Any, pageBean: PageBean?): Query {
        // A fresh Query is made on each call, so params from one request never carry into the
        // next.
        val query = Query()
        // When pageBean is null, the Query keeps whatever pageBean its constructor gives it.
        // getExerciseList, getHomeExerciseList, getMyExerciseList, getPayHistroy, getFeedBackList
        // and gridPage all take this path.
        if (pageBean != null) {
            query.pageBean = pageBean
        }
        // Keys are the request's JSON field names. Each value stays a Gson JsonElement rather than
        // a plain String or number.
        val params = HashMap<String, Any>()
        // By default Gson leaves out null fields, so a field that was never set never appears in
        // params. asJsonObject throws IllegalStateException if the argument does not serialize to
        // a JSON object. A map is written as its entries, so mapOf("divideId" to "12") gives
        // params with divideId set to the JSON string "12".
        for ((key, value) in Gson().toJsonTree(request).asJsonObject.entrySet()) {
            // pageBean already travels on query.pageBean, so it is kept out of params. A request
            // holding a pageBean and one other set field ends up with params holding only that
            // other field.
            if (key != "pageBean") {
                params[key] = value
            }
        }
        // params is set even when it is empty, so a field-less request yields an empty map rather
        // than a missing one.
        query.params = params
        return query
    }

    /**
     * Sends the CycleEvaRequest as the body and passes the payload, a HomeDialogModel, to
     * callBack.call with no further unwrapping.
     */
    override fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>) {
        this.serviceApi?.getCycleEvaInfo(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    // In RxJava 2, an exception thrown inside this consumer, including one from
                    // callBack.call, is routed to the error Consumer below. onFaild can therefore
                    // run after call has already started.
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the same request type as getCycleEvaInfo but reports the payload as a Boolean. The
     * value is forwarded as the server sent it; it is not forced to true.
     */
    override fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.cycleEvaNotTip(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Looks items up by typeKey alone. toMutableList copies the returned list, so the caller gets
     * a new list it may change without touching the response.
     */
    override fun getEvaluationItem(typeKey: String, callBack: CallBack<MutableList<EvaluationModel>>) {
        this.serviceApi?.getEvaluationItem(typeKey)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds a Query from the request: request.pageBean goes onto query.pageBean, and the other
     * non-null fields go into params. The whole page result is then handed back.
     */
    override fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>) {
        this.serviceApi?.getComplainList(toQuery(request, request.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds its Query from the same RepairListRequest type as getComplainList; only the endpoint
     * and the result type differ.
     */
    override fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>) {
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
     * Appends id straight onto URLs.URL_DELETE_INVOCE, so id must already be fit for a URL. For
     * example, id 7 gives that constant followed by 7.
     */
    override fun deleteInvoice(id: String, callBack: CallBack<Any>) {
        this.serviceApi?.deleteInvoice(URLs.URL_DELETE_INVOCE + id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Takes the same AddInvoiceRequest as addInvoice but expects an InvoiceModel back and passes
     * it on unchanged.
     */
    override fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>) {
        this.serviceApi?.confirmPayInvoice(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends no arguments at all; the InvoiceModel payload reaches callBack.call unchanged.
     */
    override fun getDefaultInvoice(callBack: CallBack<InvoiceModel>) {
        this.serviceApi?.getDefaultInvoice()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Posts the house and member ids and forwards the server's Boolean payload unchanged.
     */
    override fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.setDefaultHouse(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Ignores the payload and reports true whenever isState holds, so this Boolean callback only
     * ever receives true through call.
     */
    override fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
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
     * Sends the AddInvoiceRequest as the body and forwards the untyped payload unchanged.
     */
    override fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>) {
        this.serviceApi?.addInvoice(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Shares PhoneByHouseIdRequest with getPhoneByHouseId but returns only the Boolean payload
     * instead of the relations model.
     */
    override fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.checkPhone(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the request body unchanged and forwards whatever payload comes back as Any.
     */
    override fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>) {
        this.serviceApi?.changePayMethod(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Hands back only the rows of the paged payload, dropping any paging data the page carries.
     */
    override fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<MutableList<InvoiceModel>>) {
        this.serviceApi?.myInvoices(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.rows)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Takes no request and passes the Int payload straight to callBack.call.
     */
    override fun getAllCustomerByCUserCount(callBack: CallBack<Int>) {
        this.serviceApi?.getAllCustomerByCUserCount()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes userId as a plain argument to the service and forwards the Int count unchanged.
     */
    override fun getBorrowGoodsMgtCount(userId: String, callBack: CallBack<Int>) {
        this.serviceApi?.getBorrowGoodsMgtCount(userId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes phone as a plain argument to the service and forwards the Int count unchanged.
     */
    override fun getSecondaryCardCount(phone: String, callBack: CallBack<Int>) {
        this.serviceApi?.getSecondaryCardCount(phone)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends an empty Query, one with no params or pageBean set by this code, and returns only the
     * rows.
     */
    override fun getConfigImgNum(callBack: CallBack<MutableList<ConfigImgSizeModel>>) {
        this.serviceApi?.getConfigImgNum(Query())?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.rows)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds the URL by appending memeberId, then "&activityId=", then activityId to the constant.
     * For example, m1 and a2 give the constant followed by m1&activityId=a2; the values are not
     * encoded.
     */
    override fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>) {
        this.serviceApi?.getActivitySignNum(URLs.URL_GET_ACTIVITY_SIGN_NUM + memeberId + "&activityId=" + activityId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Adds "?id=" itself, unlike the methods that append an id to the constant directly. For
     * example, id 5 gives the constant followed by ?id=5.
     */
    override fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>) {
        this.serviceApi?.getActivityDetail(URLs.URL_ACTIVITY_DETAIL + "?id=" + id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes null for pageBean, so no paging is set by this code. GetExerciseListRequest has no
     * fields, so params ends up empty.
     */
    override fun getExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        this.serviceApi?.getExerciseList(toQuery(getExerciseListRequest, null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds the same empty Query as getExerciseList, but gets a plain list back and copies it
     * into a MutableList.
     */
    override fun getHomeExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<MutableList<ExerciseModel>>) {
        this.serviceApi?.getHomeExerciseList(toQuery(getExerciseListRequest, null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Uses the same empty Query and the same page type as getExerciseList; only the endpoint
     * differs.
     */
    override fun getMyExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        this.serviceApi?.getMyExerciseList(toQuery(getExerciseListRequest, null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unwraps twice: the payload has its own value field, and only that inner value reaches
     * callBack.call.
     */
    override fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>) {
        this.serviceApi?.signUp(signUpRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds a QueryUpDownRequest from id and memberId. Unlike queryUpDown, it takes the Int from
     * the payload's inner value.
     */
    override fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        this.serviceApi?.queryActivityUpDown(QueryUpDownRequest().apply { this.id = id; this.memberId = memberId })?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Reuses UpdateNoticeLikeBadRequest but sends it to updateActivityLikeBad. It forwards the
     * payload itself, without the inner unwrap that updateNoticeLikeBad does.
     */
    override fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        this.serviceApi?.updateActivityLikeBad(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the body unchanged and forwards only the inner value of the payload.
     */
    override fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>) {
        this.serviceApi?.activitySign(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the body unchanged and forwards only the inner value of the payload, as activitySign
     * does.
     */
    override fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>) {
        this.serviceApi?.activityShare(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds the request the same way as queryActivityUpDown, but here the payload itself is the
     * Int.
     */
    override fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        this.serviceApi?.queryUpDown(QueryUpDownRequest().apply { this.id = id; this.memberId = memberId })?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes userId as a plain argument and returns the notice flags, each kept as a String in
     * NoticeStateReponse.
     */
    override fun getNoticeState(userId: String, callBack: CallBack<NoticeStateReponse>) {
        this.serviceApi?.getNoticeState(userId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Forwards the payload's inner value, while updateActivityNoticeLikeBad forwards the outer one
     * for the same request type.
     */
    override fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        this.serviceApi?.updateNoticeLikeBad(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends id directly onto the notice-detail URL constant and returns the NoticeModel
     * unchanged.
     */
    override fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>) {
        this.serviceApi?.getNoticeDetail(URLs.URL_NOTICE_DETAIL + id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Calls getPayHistoryDetail on the service, spelled differently from this method, and forwards
     * only the payload's inner value.
     */
    override fun getPayHistroyDetail(request: PayHistoryDetailRequest, callBack: CallBack<PayHistroyDetailModel>) {
        this.serviceApi?.getPayHistoryDetail(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * This overload sends a whole InvoiceModel and forwards the payload itself. The
     * ChangeInvoiceRequest overload below forwards the payload's inner value instead.
     */
    override fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>) {
        this.serviceApi?.changeInvoice(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * This overload unwraps twice, so the callback receives the inner value, not the payload.
     */
    override fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>) {
        this.serviceApi?.changeInvoice(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the body unchanged and unwraps twice to reach the InvoiceStatusModel.
     */
    override fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>) {
        this.serviceApi?.getInvoice(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Goes to the checkIfOpen endpoint and forwards the payload's inner value as the Boolean
     * result.
     */
    override fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.checkIfOpen(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the NoticeStateRequest unchanged and forwards the payload without unwrapping further.
     */
    override fun setNoticeState(noticeStateRequest: NoticeStateRequest, callBack: CallBack<Any>) {
        this.serviceApi?.setNoticeState(noticeStateRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends divideId to the door-list URL constant, calls getDoorList, and forwards the device
     * list without copying it.
     */
    override fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>) {
        this.serviceApi?.getDoorList(URLs.URL_GET_DOOR_LIST + divideId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends divideId to the building-list URL constant and forwards the list without copying it.
     */
    override fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>) {
        this.serviceApi?.getBuildingList(URLs.URL_MDM_GET_BUILDING_LIST + divideId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Wraps cityName in a new CityRequest, so callers pass only the name. The CityModel list is
     * forwarded without copying.
     */
    override fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>) {
        this.serviceApi?.getDivisionList(CityRequest().apply { this.cityName = cityName })?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes divideId as a plain argument; the OfficeHoursModel carries a single isWorkTime flag.
     */
    override fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>) {
        this.serviceApi?.getOfficeHours(divideId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends sceneId to the URL constant. Like evaluate, it reports true on success whatever the
     * payload holds.
     */
    override fun openDoor(sceneId: String, callBack: CallBack<Boolean>) {
        this.serviceApi?.openDoor(URLs.URL_YIYING_OPEN_DOOR + sceneId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends a bare PageBean as the body, not a Query, and returns the class model unchanged.
     */
    override fun getConvenientInfoClass(request: PageBean, callBack: CallBack<ConvenientInfoClassModel>) {
        this.serviceApi?.getConvenientInfoClass(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the GetPayStatusRequest unchanged and forwards the PayStatusModel payload.
     */
    override fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>) {
        this.serviceApi?.getOrderStatus(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the request as a body, not through toQuery, and returns the whole page.
     */
    override fun getHomeMyMatter(homeMyMatterRequest: HomeMyMatterRequest, callBack: CallBack<PageResult<HomeMyMatterModel>>) {
        this.serviceApi?.getHomeMyMatter(homeMyMatterRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Turns the field-less request into a Query with empty params and no pageBean set by this
     * code.
     */
    override fun getPayHistroy(request: PayHistroyPageRequest, callBack: CallBack<PayHistoryPageResult>) {
        this.serviceApi?.getPayHistroy(toQuery(request, null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends payType to the callback URL constant and still sends the request as the body. The
     * payload is forwarded unchanged.
     */
    override fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>) {
        this.serviceApi?.payCallBack(URLs.URL_TONGLIAN_CALL_BACK + payType, request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unlike every other method here, hands the whole BaseResponse to callBack.call rather than
     * its value, so the caller can read any field of the envelope.
     */
    override fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>) {
        this.serviceApi?.pay(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the request to addReadingNotice on the service and forwards the payload unchanged.
     */
    override fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        this.serviceApi?.addReadingNotice(addReadingRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the same AddReadingRequest type to addReadingActivity instead of addReadingNotice.
     */
    override fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        this.serviceApi?.addReadingActivity(addReadingRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the MakeOrderRequest unchanged and forwards the untyped payload.
     */
    override fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>) {
        this.serviceApi?.makeOrder(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Uses only request.id, appended to the confirm URL constant. A null id becomes the text null
     * in the URL, because Kotlin string concatenation prints null that way.
     */
    override fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>) {
        this.serviceApi?.confirmOrder(URLs.URL_ORDER_CONFIRM + request.id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends GetAreaRequest as the body and copies the returned divide list into a MutableList.
     */
    override fun getDivisionListByCityId(request: GetAreaRequest, callBack: CallBack<MutableList<DivideModel>>) {
        this.serviceApi?.getDivisionListByCityId(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Returns the PhoneByHouseIdModel, whose relation list pairs each relation name with its phone
     * numbers.
     */
    override fun getPhoneByHouseId(request: PhoneByHouseIdRequest, callBack: CallBack<PhoneByHouseIdModel>) {
        this.serviceApi?.getPhoneByHouseId(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unwraps twice, so the GetFeeModel comes from the payload's inner value.
     */
    override fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>) {
        this.serviceApi?.getFee(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Moves the request's pageBean onto the Query and puts its other non-null fields into params.
     */
    override fun getNoticeList(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        this.serviceApi?.getNoticeList(toQuery(getNoticeListPageRequest, getNoticeListPageRequest.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds the same Query as getNoticeList and returns the same page type; only the endpoint
     * differs.
     */
    override fun getNoticeTop(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        this.serviceApi?.getNoticeTop(toQuery(getNoticeListPageRequest, getNoticeListPageRequest.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Creates a new MutableLiveData on each call and returns it at once, before the request
     * finishes. On success the callback runs first, and the LiveData is filled afterwards.
     */
    override fun getHouseIdsByUserId(request: MyHouseRequest, callBack: CallBack<PageResult<HouseModel>>): LiveData<PageResult<HouseModel>> {
        var data = MutableLiveData<PageResult<HouseModel>>()
        this.serviceApi?.getHouseIdsByUserId(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        // postValue posts the value to the main thread, so observers receive it
                        // only after callBack.call has returned.
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Passes both ids as plain arguments and forwards the String payload unchanged.
     */
    override fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>) {
        this.serviceApi?.checkOwner(mdmHouseId, memberId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the whole SetHouseRefUserRequest as the body and forwards the payload unchanged.
     */
    override fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>) {
        this.serviceApi?.setHouseRefUser(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Takes a HouseRefuser body, despite the parameter name, and returns only the rows, each a
     * UserHouseRef.
     */
    override fun getHouseRefuser(mdmHouseId: HouseRefuser, callBack: CallBack<MutableList<UserHouseRef>>) {
        this.serviceApi?.getHouseRefuser(mdmHouseId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.rows)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends a body holding only houseOwnerRefId and forwards the payload unchanged.
     */
    override fun removeHouseRefUserState(request: RemoveUserHouseRefStateRequest, callBack: CallBack<Any>) {
        this.serviceApi?.removeHouseRefUserState(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the link id and its new state as the body and forwards the payload unchanged.
     */
    override fun changeHouseRefUserState(request: ChangeUserHouseRefStateRequest, callBack: CallBack<Any>) {
        this.serviceApi?.changeHouseRefUserState(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends id directly onto the system-notice-detail URL constant and returns the model
     * unchanged.
     */
    override fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>) {
        this.serviceApi?.getSystemNoticeDetail(URLs.URL_GET_SYSTEM_NOTICE_DETAIL + id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends an empty Query and keeps only the first row.
     */
    override fun getSystemNotice(callBack: CallBack<SystemNoticeModel>) {
        this.serviceApi?.getSystemNotice(Query())?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        // When rows is empty, firstOrNull gives null, so callBack.call receives
                        // null and onFaild is not called.
                        callBack.call(it.value.rows.firstOrNull())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Calls getDoorHeadUrl on the service and forwards the String payload unchanged.
     */
    override fun getHeadUrl(callBack: CallBack<String>) {
        this.serviceApi?.getDoorHeadUrl()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the AdvertisingRequest unchanged and copies the returned list into a MutableList.
     */
    override fun getAdvertisingList(request: AdvertisingRequest, callBack: CallBack<MutableList<AdvertisingModel>>) {
        this.serviceApi?.getAdvertisingList(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds a Query from request.pageBean and the other fields, then fills the returned LiveData
     * the same way getHouseIdsByUserId does.
     */
    override fun getConvenientInfo(request: ConvenientInfoRequest, callBack: CallBack<PageResult<ConvenientInfoModel>>): LiveData<PageResult<ConvenientInfoModel>> {
        var data = MutableLiveData<PageResult<ConvenientInfoModel>>()
        this.serviceApi?.getConvenientInfo(toQuery(request, request.pageBean))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Passes buildingId as a plain argument and copies the UnitModel list into a MutableList.
     */
    override fun getUnitList(buildingId: String, callBack: CallBack<MutableList<UnitModel>>) {
        this.serviceApi?.getUnitList(buildingId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Has the same shape as getUnitList but returns a copied list of HouseModel.
     */
    override fun getHouseList(buildingId: String, callBack: CallBack<MutableList<HouseModel>>) {
        this.serviceApi?.getHouseList(buildingId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends phone and code as the body, sharing the CheckNumRequest type with sendVerifyCodeSMS.
     */
    override fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        this.serviceApi?.checkVerifyCodeSMS(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the FeedBackAddRequest unchanged and forwards the payload without unwrapping.
     */
    override fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>) {
        this.serviceApi?.addFeedBack(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Builds its Query from a one-entry map, so userId u1 gives params with userId set to the JSON
     * string u1. No paging is set, and only the rows come back.
     */
    override fun getFeedBackList(userId: String, callBack: CallBack<MutableList<FeedBackListModel>>) {
        this.serviceApi?.getFeedBackList(toQuery(mapOf("userId" to userId), null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.rows)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends feedId directly onto the feedback-detail URL constant and returns one
     * FeedBackListModel.
     */
    override fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>) {
        this.serviceApi?.getFeedBackDetail(URLs.URL_FEED_BACK_DETAIL + feedId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the same CheckNumRequest type as checkVerifyCodeSMS and forwards the payload
     * unchanged.
     */
    override fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        this.serviceApi?.sendVerifyCodeSMS(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unwraps twice, so the GetAdvanceModel comes from the payload's inner value.
     */
    override fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>) {
        this.serviceApi?.getAdvance(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unwraps twice, so the FeeOweModel comes from the payload's inner value.
     */
    override fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>) {
        this.serviceApi?.getFeeOwe(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Takes no request and copies the returned HotCityModel list into a MutableList.
     */
    override fun getHotCity(callBack: CallBack<MutableList<HotCityModel>>) {
        this.serviceApi?.getHotCity()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes divideId as a plain argument and returns the YgDivideModel unchanged.
     */
    override fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>) {
        this.serviceApi?.getYgDivide(divideId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends PersonnelRequest as the body, with its page, pageSize and filter fields, and fills the
     * returned LiveData after the callback has run.
     */
    override fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>> {
        var data = MutableLiveData<PageResult<PersonnelModel>>()
        this.serviceApi?.getUserByOrgId(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Builds its Query from a one-entry map, so divideId 12 gives params with divideId set to the
     * JSON string 12. The whole page is returned.
     */
    override fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>) {
        this.serviceApi?.gridPage(toQuery(mapOf("divideId" to divideId), null))?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Appends id directly onto the URL constant. The TelModel goes to the callback first, then to
     * the returned LiveData.
     */
    override fun getTel(id: String, callBack: CallBack<TelModel>): LiveData<TelModel> {
        var data = MutableLiveData<TelModel>()
        this.serviceApi?.getTel(URLs.URL_GET_TEL + id)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Builds the query string itself. For example, id 3 and teantId t1 give the constant followed
     * by ?id=3&tenantId=t1.
     */
    override fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>) {
        this.serviceApi?.getHouseKeepTel(URLs.URL_GET_HOUSE_KEEP_TEL + "?id=" + id + "&tenantId=" + teantId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes mobile as a plain argument and forwards the String payload unchanged.
     */
    override fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>) {
        this.serviceApi?.getMemberIdByPhone(mobile)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Passes instId as a plain argument and forwards the GetTelByInstIdModel unchanged.
     */
    override fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>) {
        this.serviceApi?.getTelByInstid(instId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unwraps twice, so the Int comes from the payload's inner value.
     */
    override fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>) {
        this.serviceApi?.checkIfAdded(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends instId and userId as plain arguments and returns the same model type as
     * getTelByInstid.
     */
    override fun getTelDetail(instId: String, userId: String, teantId: String, callBack: CallBack<GetTelByInstIdModel>) {
        this.serviceApi?.getTelDetail(instId, userId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the repair order body and delivers the RepairResultModel to the callback, then to the
     * returned LiveData.
     */
    override fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        var data = MutableLiveData<RepairResultModel>()
        this.serviceApi?.startRepair(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Mirrors startRepair for a complaint body and returns the same RepairResultModel type.
     */
    override fun startComplain(request: CreateClientComplainOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        var data = MutableLiveData<RepairResultModel>()
        this.serviceApi?.startComplain(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Passes proInsId as a plain argument. The ComplainDetailModel goes to the callback first,
     * then to the returned LiveData.
     */
    override fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>): LiveData<ComplainDetailModel> {
        var data = MutableLiveData<ComplainDetailModel>()
        this.serviceApi?.getRepairDetail(proInsId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Sends the house and divide ids as the body and copies the returned list into a MutableList.
     */
    override fun getHouseKeepTelByIds(reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest, callBack: CallBack<MutableList<GetTelByHouseIdsModel>>) {
        this.serviceApi?.getHouseKeepTelByIds(reGetTelByHouseIdsRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value.toMutableList())
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Like evaluate, reports true on success whatever the payload holds.
     */
    override fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        this.serviceApi?.handle(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The callback and the LiveData receive the same list object, so a change made through one is
     * visible through the other.
     */
    override fun getByTypeKey(typeKey: String, callBack: CallBack<MutableList<DictDataModel>>): LiveData<MutableList<DictDataModel>> {
        var data = MutableLiveData<MutableList<DictDataModel>>()
        this.serviceApi?.getByTypeKey(typeKey)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Sends GetModuleRequest as the body and forwards the MenuModel list without copying it.
     */
    override fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>) {
        this.serviceApi?.getModule(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }
}
