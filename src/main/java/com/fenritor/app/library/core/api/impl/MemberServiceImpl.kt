/*
 * Serves the member-side calls (houses, fees and payment, invoices, notices, activities, feedback,
 * doors, dictionary data and some work-order calls) that ServiceManager creates for the key
 * "member". Every override goes to the one MemberServiceImplProxy held in proxy, so all callers of
 * that key share it. Most methods return nothing and report only through their callBack; eight
 * also return the proxy's LiveData. Some names also exist on WorkOrderService, several of them
 * with other signatures.
 */
package com.fenritor.app.library.core.api.impl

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
import com.fenritor.app.library.core.api.MemberService
import com.fenritor.app.library.core.api.proxy.MemberServiceImplProxy

/**
 * Facade over MemberServiceImplProxy, like UCServiceImpl: each method hands its arguments to
 * proxy and passes back what proxy returns.
 */
class MemberServiceImpl : MemberService {
    /**
     * Public var: replacing it with another MemberServiceImplProxy redirects every later call of
     * this instance, and, since ServiceManager hands the same instance to all callers of "member",
     * redirects theirs too. It is built once with the service.
     */
    var proxy: MemberServiceImplProxy = MemberServiceImplProxy()

    /**
     * getCycleEvaInfo and cycleEvaNotTip take the same CycleEvaRequest; the first reports a
     * HomeDialogModel, the second only a Boolean.
     */
    override fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>) {
        proxy.getCycleEvaInfo(request, callBack)
    }

    override fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>) {
        proxy.cycleEvaNotTip(request, callBack)
    }

    /**
     * The callback takes a MutableList, unlike WorkOrderService.getEvaluationItem, which takes a
     * read-only List and goes through WorkOrderRepository instead of proxy.
     */
    override fun getEvaluationItem(typeKey: String, callBack: CallBack<MutableList<EvaluationModel>>) {
        proxy.getEvaluationItem(typeKey, callBack)
    }

    /**
     * getComplainList and getRepairList share RepairListRequest, so the same request object can
     * feed both; each reports its own page result type.
     */
    override fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>) {
        proxy.getComplainList(request, callBack)
    }

    override fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>) {
        proxy.getRepairList(request, callBack)
    }

    /**
     * The callback is typed Any, so whatever proxy delivers reaches the caller untyped and has to
     * be cast before use.
     */
    override fun deleteInvoice(id: String, callBack: CallBack<Any>) {
        proxy.deleteInvoice(id, callBack)
    }

    /**
     * confirmPayInvoice and addInvoice take the same AddInvoiceRequest; confirmPayInvoice reports
     * an InvoiceModel, addInvoice an untyped Any.
     */
    override fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>) {
        proxy.confirmPayInvoice(request, callBack)
    }

    /**
     * Takes only the callback; nothing about the user is passed from here.
     */
    override fun getDefaultInvoice(callBack: CallBack<InvoiceModel>) {
        proxy.getDefaultInvoice(callBack)
    }

    override fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>) {
        proxy.setDefaultHouse(request, callBack)
    }

    /**
     * evaluate and handle both take EvaluationRequest and report a Boolean; they differ only in
     * which proxy method runs.
     */
    override fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        proxy.evaluate(request, callBack)
    }

    override fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>) {
        proxy.addInvoice(request, callBack)
    }

    /**
     * checkPhone takes the same PhoneByHouseIdRequest as getPhoneByHouseId but reports only a
     * Boolean instead of a PhoneByHouseIdModel.
     */
    override fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>) {
        proxy.checkPhone(request, callBack)
    }

    override fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>) {
        proxy.changePayMethod(request, callBack)
    }

    override fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<MutableList<InvoiceModel>>) {
        proxy.myInvoices(request, callBack)
    }

    /**
     * The three count calls report an Int; getAllCustomerByCUserCount takes no argument, while the
     * other two are keyed by userId and phone.
     */
    override fun getAllCustomerByCUserCount(callBack: CallBack<Int>) {
        proxy.getAllCustomerByCUserCount(callBack)
    }

    override fun getBorrowGoodsMgtCount(userId: String, callBack: CallBack<Int>) {
        proxy.getBorrowGoodsMgtCount(userId, callBack)
    }

    override fun getSecondaryCardCount(phone: String, callBack: CallBack<Int>) {
        proxy.getSecondaryCardCount(phone, callBack)
    }

    override fun getConfigImgNum(callBack: CallBack<MutableList<ConfigImgSizeModel>>) {
        proxy.getConfigImgNum(callBack)
    }

    /**
     * Argument order is memeberId then activityId, both plain Strings, so swapping them compiles
     * and reaches proxy unnoticed.
     */
    override fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>) {
        proxy.getActivitySignNum(memeberId, activityId, callBack)
    }

    override fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>) {
        proxy.getActivityDetail(id, callBack)
    }

    override fun getExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        proxy.getExerciseList(getExerciseListRequest, callBack)
    }

    override fun getHomeExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<MutableList<ExerciseModel>>) {
        proxy.getHomeExerciseList(getExerciseListRequest, callBack)
    }

    override fun getMyExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        proxy.getMyExerciseList(getExerciseListRequest, callBack)
    }

    override fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>) {
        proxy.signUp(signUpRequest, callBack)
    }

    /**
     * queryActivityUpDown and queryUpDown take id then memberId, both Strings; swapped arguments
     * compile and are forwarded as given.
     */
    override fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        proxy.queryActivityUpDown(id, memberId, callBack)
    }

    /**
     * updateActivityNoticeLikeBad and updateNoticeLikeBad share UpdateNoticeLikeBadRequest; which
     * one is called decides the proxy method that gets it.
     */
    override fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        proxy.updateActivityNoticeLikeBad(request, callBack)
    }

    /**
     * activitySign and activityShare each take their own request and both report Any.
     */
    override fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>) {
        proxy.activitySign(request, callBack)
    }

    override fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>) {
        proxy.activityShare(request, callBack)
    }

    override fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        proxy.queryUpDown(id, memberId, callBack)
    }

    /**
     * getNoticeState is keyed by userId and reports a NoticeStateReponse, while setNoticeState
     * takes a NoticeStateRequest with an untyped callback.
     */
    override fun getNoticeState(userId: String, callBack: CallBack<NoticeStateReponse>) {
        proxy.getNoticeState(userId, callBack)
    }

    override fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        proxy.updateNoticeLikeBad(request, callBack)
    }

    override fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>) {
        proxy.getNoticeDetail(id, callBack)
    }

    override fun getPayHistroyDetail(request: PayHistoryDetailRequest, callBack: CallBack<PayHistroyDetailModel>) {
        proxy.getPayHistroyDetail(request, callBack)
    }

    /**
     * Two overloads: Kotlin picks one by the static type of the argument, so an InvoiceModel and a
     * ChangeInvoiceRequest reach different proxy methods even though both report Any.
     */
    override fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>) {
        proxy.changeInvoice(request, callBack)
    }

    override fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>) {
        proxy.changeInvoice(request, callBack)
    }

    /**
     * getInvoice reports an InvoiceStatusModel and checkInvoice a Boolean, each from its own
     * request type.
     */
    override fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>) {
        proxy.getInvoice(request, callBack)
    }

    override fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>) {
        proxy.checkInvoice(request, callBack)
    }

    override fun setNoticeState(noticeStateRequest: NoticeStateRequest, callBack: CallBack<Any>) {
        proxy.setNoticeState(noticeStateRequest, callBack)
    }

    /**
     * getHumanDoor, getBuildingList and getOfficeHours are all keyed by divideId; getDivisionList
     * instead takes a city name.
     */
    override fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>) {
        proxy.getHumanDoor(divideId, callBack)
    }

    override fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>) {
        proxy.getBuildingList(divideId, callBack)
    }

    override fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>) {
        proxy.getDivisionList(cityName, callBack)
    }

    override fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>) {
        proxy.getOfficeHours(divideId, callBack)
    }

    /**
     * openDoor reports a Boolean; with no LiveData returned, the callBack is the only channel for
     * the result.
     */
    override fun openDoor(sceneId: String, callBack: CallBack<Boolean>) {
        proxy.openDoor(sceneId, callBack)
    }

    /**
     * Takes the PageBean itself, not a request object carrying one.
     */
    override fun getConvenientInfoClass(request: PageBean, callBack: CallBack<ConvenientInfoClassModel>) {
        proxy.getConvenientInfoClass(request, callBack)
    }

    override fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>) {
        proxy.getOrderStatus(request, callBack)
    }

    override fun getHomeMyMatter(homeMyMatterRequest: HomeMyMatterRequest, callBack: CallBack<PageResult<HomeMyMatterModel>>) {
        proxy.getHomeMyMatter(homeMyMatterRequest, callBack)
    }

    /**
     * getPayHistroy reports a page result, while getPayHistroyDetail, earlier, reports one
     * PayHistroyDetailModel.
     */
    override fun getPayHistroy(request: PayHistroyPageRequest, callBack: CallBack<PayHistoryPageResult>) {
        proxy.getPayHistroy(request, callBack)
    }

    /**
     * payType is a separate String beside the request and is forwarded first, in that order.
     */
    override fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>) {
        proxy.tongLianCallBack(payType, request, callBack)
    }

    /**
     * Unlike the other calls, the callback gets the whole BaseResponse<Any> wrapper rather than an
     * unwrapped model.
     */
    override fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>) {
        proxy.pay(request, callBack)
    }

    /**
     * addReading and addReadingActivity share AddReadingRequest; the method chosen decides which
     * proxy method receives it.
     */
    override fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        proxy.addReading(addReadingRequest, callBack)
    }

    override fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        proxy.addReadingActivity(addReadingRequest, callBack)
    }

    /**
     * makeOrder reports Any, while confirmOrder reports a ConfirmOrderModel; each takes its own
     * request type.
     */
    override fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>) {
        proxy.makeOrder(request, callBack)
    }

    override fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>) {
        proxy.confirmOrder(request, callBack)
    }

    /**
     * getDivisionListByCityId takes a GetAreaRequest and reports DivideModel items, whereas
     * getDivisionList takes a city name and reports CityModel items.
     */
    override fun getDivisionListByCityId(request: GetAreaRequest, callBack: CallBack<MutableList<DivideModel>>) {
        proxy.getDivisionListByCityId(request, callBack)
    }

    override fun getPhoneByHouseId(request: PhoneByHouseIdRequest, callBack: CallBack<PhoneByHouseIdModel>) {
        proxy.getPhoneByHouseId(request, callBack)
    }

    /**
     * getFee, getAdvance and getFeeOwe each take their own request type and report their own
     * model.
     */
    override fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>) {
        proxy.getFee(request, callBack)
    }

    /**
     * getNoticeList and getNoticeTop take and report the same types, so a caller cannot tell the
     * two results apart by type.
     */
    override fun getNoticeList(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        proxy.getNoticeList(getNoticeListPageRequest, callBack)
    }

    override fun getNoticeTop(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        proxy.getNoticeTop(getNoticeListPageRequest, callBack)
    }

    /**
     * Returns the proxy's LiveData itself; the caller can observe it, read the callBack, or both,
     * for the same request.
     */
    override fun getHouseIdsByUserId(request: MyHouseRequest, callBack: CallBack<PageResult<HouseModel>>): LiveData<PageResult<HouseModel>> {
        return proxy.getHouseIdsByUserId(request, callBack)
    }

    /**
     * checkOwner takes mdmHouseId then memberId, both Strings, and reports a String rather than a
     * Boolean.
     */
    override fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>) {
        proxy.checkOwner(mdmHouseId, memberId, callBack)
    }

    override fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>) {
        proxy.setHouseRefUser(request, callBack)
    }

    /**
     * The parameter named mdmHouseId is typed HouseRefuser, so a caller passes that object, not a
     * house id string.
     */
    override fun getHouseRefuser(mdmHouseId: HouseRefuser, callBack: CallBack<MutableList<UserHouseRef>>) {
        proxy.getHouseRefuser(mdmHouseId, callBack)
    }

    /**
     * removeHouseRefUserState and changeHouseRefUserState each take their own request type and
     * both report Any.
     */
    override fun removeHouseRefUserState(request: RemoveUserHouseRefStateRequest, callBack: CallBack<Any>) {
        proxy.removeHouseRefUserState(request, callBack)
    }

    override fun changeHouseRefUserState(request: ChangeUserHouseRefStateRequest, callBack: CallBack<Any>) {
        proxy.changeHouseRefUserState(request, callBack)
    }

    /**
     * getSystemNoticeDetail looks up by id, while getSystemNotice takes no argument; both report a
     * SystemNoticeModel.
     */
    override fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>) {
        proxy.getSystemNoticeDetail(id, callBack)
    }

    override fun getSystemNotice(callBack: CallBack<SystemNoticeModel>) {
        proxy.getSystemNotice(callBack)
    }

    override fun getHeadUrl(callBack: CallBack<String>) {
        proxy.getHeadUrl(callBack)
    }

    override fun getAdvertisingList(request: AdvertisingRequest, callBack: CallBack<MutableList<AdvertisingModel>>) {
        proxy.getAdvertisingList(request, callBack)
    }

    /**
     * Returns the proxy's LiveData of PageResult<ConvenientInfoModel>; getConvenientInfoClass,
     * which takes a PageBean, returns nothing.
     */
    override fun getConvenientInfo(request: ConvenientInfoRequest, callBack: CallBack<PageResult<ConvenientInfoModel>>): LiveData<PageResult<ConvenientInfoModel>> {
        return proxy.getConvenientInfo(request, callBack)
    }

    /**
     * getUnitList and getHouseList both take a buildingId, unlike getBuildingList, which is keyed
     * by divideId.
     */
    override fun getUnitList(buildingId: String, callBack: CallBack<MutableList<UnitModel>>) {
        proxy.getUnitList(buildingId, callBack)
    }

    override fun getHouseList(buildingId: String, callBack: CallBack<MutableList<HouseModel>>) {
        proxy.getHouseList(buildingId, callBack)
    }

    /**
     * checkVerifyCodeSMS and sendVerifyCodeSMS take the same CheckNumRequest; only the method
     * chosen differs.
     */
    override fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        proxy.checkVerifyCodeSMS(request, callBack)
    }

    override fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>) {
        proxy.addFeedBack(request, callBack)
    }

    /**
     * getFeedBackList is keyed by userId and getFeedBackDetail by feedId; both report
     * FeedBackListModel, as a list or a single item.
     */
    override fun getFeedBackList(userId: String, callBack: CallBack<MutableList<FeedBackListModel>>) {
        proxy.getFeedBackList(userId, callBack)
    }

    override fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>) {
        proxy.getFeedBackDetail(feedId, callBack)
    }

    override fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        proxy.sendVerifyCodeSMS(request, callBack)
    }

    override fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>) {
        proxy.getAdvance(request, callBack)
    }

    override fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>) {
        proxy.getFeeOwe(request, callBack)
    }

    override fun getHotCity(callBack: CallBack<MutableList<HotCityModel>>) {
        proxy.getHotCity(callBack)
    }

    /**
     * getYgDivide is keyed by divideId like the door and building calls, but reports a single
     * YgDivideModel.
     */
    override fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>) {
        proxy.getYgDivide(divideId, callBack)
    }

    /**
     * Returns the proxy's LiveData of PageResult<PersonnelModel>, while gridPage, keyed by
     * divideId, also reports a PageResult but returns nothing.
     */
    override fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>> {
        return proxy.getUserByOrgId(request, callBack)
    }

    override fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>) {
        proxy.gridPage(divideId, callBack)
    }

    /**
     * getTel returns LiveData of TelModel; getHouseKeepTel, taking id and teantId, reports only
     * Any through its callBack.
     */
    override fun getTel(id: String, callBack: CallBack<TelModel>): LiveData<TelModel> {
        return proxy.getTel(id, callBack)
    }

    override fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>) {
        proxy.getHouseKeepTel(id, teantId, callBack)
    }

    /**
     * Takes the mobile String and reports a String; it is forwarded without any format check here.
     */
    override fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>) {
        proxy.getMemberIdByPhone(mobile, callBack)
    }

    /**
     * getTelByInstid and getTelDetail both report GetTelByInstIdModel; getTelDetail adds userId
     * and teantId, forwarded in the same order.
     */
    override fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>) {
        proxy.getTelByInstid(instId, callBack)
    }

    /**
     * Reports an Int rather than a Boolean for the check.
     */
    override fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>) {
        proxy.checkIfAdded(request, callBack)
    }

    override fun getTelDetail(instId: String, userId: String, teantId: String, callBack: CallBack<GetTelByInstIdModel>) {
        proxy.getTelDetail(instId, userId, teantId, callBack)
    }

    /**
     * startRepair also exists on WorkOrderService, where it goes to WorkOrderRepository; here the
     * same request and result types go to proxy.
     */
    override fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return proxy.startRepair(request, callBack)
    }

    /**
     * startComplain exists here but not on WorkOrderService, and returns the proxy's LiveData as
     * well as using the callBack.
     */
    override fun startComplain(request: CreateClientComplainOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return proxy.startComplain(request, callBack)
    }

    /**
     * The WorkOrderService version reports a RepairDetailModel through its callback only; this one
     * reports a ComplainDetailModel and also returns LiveData.
     */
    override fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>): LiveData<ComplainDetailModel> {
        return proxy.getRepairDetail(proInsId, callBack)
    }

    /**
     * Takes a whole GetTelByHouseIdsRequest and reports a list, whereas
     * WorkOrderService.getHouseKeepTelByIds takes two nullable ids and reports one
     * GetTelByHouseIdsModel.
     */
    override fun getHouseKeepTelByIds(reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest, callBack: CallBack<MutableList<GetTelByHouseIdsModel>>) {
        proxy.getHouseKeepTelByIds(reGetTelByHouseIdsRequest, callBack)
    }

    /**
     * Same argument and result types as evaluate; only the proxy method differs.
     */
    override fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        proxy.handle(request, callBack)
    }

    /**
     * Returns the proxy's LiveData of MutableList<DictDataModel>; the typeKey String is forwarded
     * without any check.
     */
    override fun getByTypeKey(typeKey: String, callBack: CallBack<MutableList<DictDataModel>>): LiveData<MutableList<DictDataModel>> {
        return proxy.getByTypeKey(typeKey, callBack)
    }

    /**
     * getModule is one of four calls here whose callback takes a read-only List; the other list
     * calls use MutableList.
     */
    override fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>) {
        proxy.getModule(request, callBack)
    }
}
