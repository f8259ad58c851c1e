/*
 * Declares the member-side operations as asynchronous calls. Each takes plain ids or a request
 * object and passes its outcome to a CallBack typed with the expected model. A few methods also
 * return LiveData of the same type, so a caller can observe the returned holder or wait for the
 * callback. pay is the only call whose callback gets the BaseResponse envelope instead of an
 * unwrapped model. Several request classes are shared by pairs of related calls, so changing one
 * of those classes affects both calls.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageBean
import com.fenritor.app.base.paging.bean.PageResult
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

/**
 * Extends FenritorService, so an implementation of this interface is also a FenritorService and
 * can be passed wherever that type is expected.
 */
interface MemberService : FenritorService {
    /**
     * getCycleEvaInfo and cycleEvaNotTip take the same CycleEvaRequest. The first yields a
     * HomeDialogModel and the second only a Boolean.
     */
    fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>)

    fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>)

    /**
     * Looks up by a plain typeKey string. getByTypeKey further down also takes a typeKey, but it
     * yields DictDataModel entries and also returns them as LiveData.
     */
    fun getEvaluationItem(typeKey: String, callBack: CallBack<MutableList<EvaluationModel>>)

    /**
     * Both the complaint and repair listings take RepairListRequest, so a field added to that
     * request for one listing is also sent with the other. Each listing returns its own
     * page-result type.
     */
    fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>)

    fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>)

    /**
     * Deletes by the invoice id string alone and reports through CallBack<Any>, so the caller gets
     * no typed payload back.
     */
    fun deleteInvoice(id: String, callBack: CallBack<Any>)

    /**
     * confirmPayInvoice and addInvoice share AddInvoiceRequest, but only confirmPayInvoice
     * declares a typed InvoiceModel result. addInvoice reports through CallBack<Any>.
     */
    fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>)

    /**
     * Takes only the callback, so the caller cannot say through this signature which default
     * invoice is meant.
     */
    fun getDefaultInvoice(callBack: CallBack<InvoiceModel>)

    fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>)

    fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>)

    /**
     * checkPhone and getPhoneByHouseId both take PhoneByHouseIdRequest. checkPhone reduces the
     * answer to a Boolean, while getPhoneByHouseId delivers a PhoneByHouseIdModel.
     */
    fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>)

    fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>)

    fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<MutableList<InvoiceModel>>)

    /**
     * Each of these three count queries delivers a single Int. The first takes no argument, the
     * second is keyed by a userId and the third by a phone string.
     */
    fun getAllCustomerByCUserCount(callBack: CallBack<Int>)

    fun getBorrowGoodsMgtCount(userId: String, callBack: CallBack<Int>)

    fun getSecondaryCardCount(phone: String, callBack: CallBack<Int>)

    fun getConfigImgNum(callBack: CallBack<MutableList<ConfigImgSizeModel>>)

    /**
     * The parameter memeberId is spelled differently from the memberId used by queryUpDown and
     * queryActivityUpDown, which matters to callers that use named arguments.
     */
    fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>)

    fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>)

    /**
     * The three exercise queries take the same GetExerciseListRequest. The general list and the
     * "my" list come back paged as ExerciseListPageResult, while the home list is a plain mutable
     * list of ExerciseModel with no page wrapper.
     */
    fun getExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>)

    fun getHomeExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<MutableList<ExerciseModel>>)

    fun getMyExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>)

    fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>)

    /**
     * Activity votes and notice votes use parallel methods with the same (id, memberId) shape and
     * an Int result. The matching update calls both take UpdateNoticeLikeBadRequest.
     */
    fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>)

    fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>)

    fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>)

    fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>)

    fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>)

    /**
     * Looked up by userId alone. The matching setNoticeState takes a NoticeStateRequest and
     * reports through CallBack<Any>.
     */
    fun getNoticeState(userId: String, callBack: CallBack<NoticeStateReponse>)

    //更新通知中的点赞点踩
    fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>)

    fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>)

    fun getPayHistroyDetail(request: PayHistoryDetailRequest, callBack: CallBack<PayHistroyDetailModel>)

    /**
     * changeInvoice is overloaded: one form takes a whole InvoiceModel and the other a
     * ChangeInvoiceRequest. Kotlin picks the overload by the argument's static type, so a bare
     * null argument is ambiguous and needs a cast.
     */
    fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>)

    fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>)

    /**
     * getInvoice delivers an InvoiceStatusModel, while checkInvoice reduces its answer to a
     * Boolean. Each uses its own request class.
     */
    fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>)

    fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>)

    fun setNoticeState(noticeStateRequest: NoticeStateRequest, callBack: CallBack<Any>)
    /**
     * Keyed by a divideId string and delivers a read-only List of BlutoothDeviceModel.
     * getBuildingList and getOfficeHours below take the same divideId string.
     */
    fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>)

    //获取建筑列表

    fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>)

    /**
     * Searches by a city name string and yields CityModel entries. getDivisionListByCityId instead
     * takes a GetAreaRequest and yields a mutable list of DivideModel.
     */
    fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>)

    //获取服务时间
    fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>)

    //开门
    fun openDoor(sceneId: String, callBack: CallBack<Boolean>)

    /**
     * Takes the generic PageBean rather than a dedicated request type and delivers a single
     * ConvenientInfoClassModel, not a list.
     */
    fun getConvenientInfoClass(request: PageBean, callBack: CallBack<ConvenientInfoClassModel>)

    //获取订单状态
    fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>)

    /**
     * 首页我的代办
     */
    fun getHomeMyMatter(homeMyMatterRequest: HomeMyMatterRequest, callBack: CallBack<PageResult<HomeMyMatterModel>>)

    /**
     *  获取缴费记录
     */
    fun getPayHistroy(request: PayHistroyPageRequest, callBack: CallBack<PayHistoryPageResult>)

    //通联支付回调
    fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>)

    //支付
    fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>)

    /**
     * addReading and addReadingActivity take the same AddReadingRequest, and both report through
     * CallBack<Any>.
     */
    fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>)

    fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>)

    //下单
    fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>)

    //确认订单
    fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>)

    fun getDivisionListByCityId(request: GetAreaRequest, callBack: CallBack<MutableList<DivideModel>>)

    fun getPhoneByHouseId(request: PhoneByHouseIdRequest, callBack: CallBack<PhoneByHouseIdModel>)

    //获取管理费信息
    fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>)

    /**
     * getNoticeList and getNoticeTop below share NoticeListPageRequest and NoticeListPageResult,
     * so the same request object can drive either call.
     */
    fun getNoticeList(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>)


    //首页置顶通知
    fun getNoticeTop(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>)

    // 根据userid获取用户下的社区ID
    fun getHouseIdsByUserId(request: MyHouseRequest, callBack: CallBack<PageResult<HouseModel>>): LiveData<PageResult<HouseModel>>

    //验证查询是否是业主
    fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>)

    //设置房屋授权人
    fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>)

    //获取房屋授权人列表
    fun getHouseRefuser(mdmHouseId: HouseRefuser, callBack: CallBack<MutableList<UserHouseRef>>)

    //移除授权人
    fun removeHouseRefUserState(request: RemoveUserHouseRefStateRequest, callBack: CallBack<Any>)

    //改变授权人
    fun changeHouseRefUserState(request: ChangeUserHouseRefStateRequest, callBack: CallBack<Any>)


    /**
     * Looks up one SystemNoticeModel by id. getSystemNotice below takes no id and yields the same
     * model type.
     */
    fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>)

    //获取系统推送通知
    fun getSystemNotice(callBack: CallBack<SystemNoticeModel>)

    //获取头像地址
    fun getHeadUrl(callBack: CallBack<String>)

    //轮播图广告
    fun getAdvertisingList(request: AdvertisingRequest, callBack: CallBack<MutableList<AdvertisingModel>>)

    //便民信息
    fun getConvenientInfo(request: ConvenientInfoRequest, callBack: CallBack<PageResult<ConvenientInfoModel>>): LiveData<PageResult<ConvenientInfoModel>>

    /**
     * Units and houses are both looked up by a buildingId string. getUnitList yields UnitModel
     * entries, and getHouseList yields HouseModel, the same model that getHouseIdsByUserId pages
     * over.
     */
    fun getUnitList(buildingId: String, callBack: CallBack<MutableList<UnitModel>>)

    fun getHouseList(buildingId: String, callBack: CallBack<MutableList<HouseModel>>)

    /**
     * Shares CheckNumRequest with sendVerifyCodeSMS further down, and both report through
     * CallBack<Any>.
     */
    fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>)

    /**
     * Feedback is written with FeedBackAddRequest but read back as FeedBackListModel.
     * getFeedBackList returns a list of them per userId, and getFeedBackDetail returns a single
     * one per feedId.
     */
    fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>)

    fun getFeedBackList(userId: String, callBack: CallBack<MutableList<FeedBackListModel>>)

    fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>)

    /***
     * 发送验证码短信
     */
    fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>)

    /**
     * getAdvance and getFeeOwe each take their own request type and yield a single model rather
     * than a list.
     */
    fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>)

    fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>)

    /**
     * Takes only the callback, so the result does not depend on anything passed here.
     */
    fun getHotCity(callBack: CallBack<MutableList<HotCityModel>>)

    fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>)

    /**
     * Delivers PageResult<PersonnelModel> both to the callback and in the returned LiveData, so
     * both carry the same type.
     */
    fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>>

    /**
     * Yields a PageResult<GridModel> but takes only a divideId, so no paging input passes through
     * this signature. Unlike getUserByOrgId, it returns nothing.
     */
    fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>)

    /**
     * Returns LiveData<TelModel> as well as using the callback. getTelByInstid and getTelDetail
     * only use the callback and deliver GetTelByInstIdModel instead.
     */
    fun getTel(id: String, callBack: CallBack<TelModel>): LiveData<TelModel>

    /**
     * The parameter teantId is spelled the same way as in getTelDetail. The result is untyped
     * (CallBack<Any>), unlike getHouseKeepTelByIds, which yields a mutable list of
     * GetTelByHouseIdsModel.
     */
    fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>)

    fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>)

    fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>)

    /**
     * Answers with an Int rather than a Boolean, so callers compare a number instead of testing a
     * flag.
     */
    fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>)

    fun getTelDetail(instId: String, userId: String, teantId: String, callBack: CallBack<GetTelByInstIdModel>)

    /**
     * startRepair and startComplain take different create-order requests but share
     * RepairResultModel as their result, delivered both to the callback and in the returned
     * LiveData.
     */
    fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel>

    fun startComplain(request: CreateClientComplainOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel>

    /**
     * Takes a proInsId string, yields ComplainDetailModel rather than a repair-specific type, and
     * also returns it as LiveData.
     */
    fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>): LiveData<ComplainDetailModel>

    fun getHouseKeepTelByIds(reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest, callBack: CallBack<MutableList<GetTelByHouseIdsModel>>)

    /**
     * Takes the same EvaluationRequest as evaluate and likewise reports a Boolean, so a change to
     * that request class reaches both calls.
     */
    fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>)

    /**
     * Mirrors getEvaluationItem's typeKey lookup, but delivers DictDataModel entries and also
     * returns them as LiveData.
     */
    fun getByTypeKey(typeKey: String, callBack: CallBack<MutableList<DictDataModel>>): LiveData<MutableList<DictDataModel>>

    /**
     * Takes a GetModuleRequest and yields a read-only List of MenuModel rather than the mutable
     * lists used elsewhere.
     */
    fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>)
}
