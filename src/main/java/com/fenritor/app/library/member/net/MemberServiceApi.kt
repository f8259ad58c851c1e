/*
 * Declares the Retrofit endpoints the member app calls for fees and payments, houses and
 * residents, notices and activities, invoices, door access and work orders. Retrofit generates the
 * implementation. Every method returns an RxJava 2 Flowable that sends the HTTP request when it is
 * subscribed to and emits the decoded body, which is usually wrapped in BaseResponse, or else an
 * error. The interface holds no state, so callers combine the calls themselves, for example by
 * building a dynamic @Url before a GET. Paths that begin with "/" replace the base URL's path,
 * while the few without a leading slash are appended to that path, so the two forms reach
 * different prefixes on the same base.
 */
package com.fenritor.app.library.member.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageBean
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.ActivityModel
import com.fenritor.app.library.member.model.ActivitySignModel
import com.fenritor.app.library.member.model.BlutoothDeviceModel
import com.fenritor.app.library.member.model.BuildingModel
import com.fenritor.app.library.member.model.ConfigImgSizeModel
import com.fenritor.app.library.member.model.DivideModel
import com.fenritor.app.library.member.model.ExerciseModel
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.model.HomeDialogModel
import com.fenritor.app.library.member.model.HotCityModel
import com.fenritor.app.library.member.model.HouseModel
import com.fenritor.app.library.member.model.HouseRefuser
import com.fenritor.app.library.member.model.InvoiceModel
import com.fenritor.app.library.member.model.InvoiceStatusModel
import com.fenritor.app.library.member.model.MenuModel
import com.fenritor.app.library.member.model.NoticeModel
import com.fenritor.app.library.member.model.OfficeHoursModel
import com.fenritor.app.library.member.model.PayHistroyDetailModel
import com.fenritor.app.library.member.model.PayStatusModel
import com.fenritor.app.library.member.model.PersonnelModel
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
import com.fenritor.app.library.member.net.request.CityRequest
import com.fenritor.app.library.member.net.request.CycleEvaRequest
import com.fenritor.app.library.member.net.request.DefaultHouseRequest
import com.fenritor.app.library.member.net.request.GetAdvanceRequest
import com.fenritor.app.library.member.net.request.GetAreaRequest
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
import com.fenritor.app.library.member.net.request.NoticeStateRequest
import com.fenritor.app.library.member.net.request.PayHistoryDetailRequest
import com.fenritor.app.library.member.net.request.PayRequest
import com.fenritor.app.library.member.net.request.PersonnelRequest
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest
import com.fenritor.app.library.member.net.request.QueryUpDownRequest
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest
import com.fenritor.app.library.member.net.request.SignUpRequest
import com.fenritor.app.library.member.net.request.TongLianCallBackRequest
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest
import com.fenritor.app.library.member.net.response.CityResponse
import com.fenritor.app.library.member.net.response.ConfirmOrderResponse
import com.fenritor.app.library.member.net.response.ConvenientInfoResponse
import com.fenritor.app.library.member.net.response.ExerciseListResponse
import com.fenritor.app.library.member.net.response.FeeOweModelResponse
import com.fenritor.app.library.member.net.response.GetAdvanceModel
import com.fenritor.app.library.member.net.response.GetFeeResponse
import com.fenritor.app.library.member.net.response.GridResponse
import com.fenritor.app.library.member.net.response.HomeMyMatterResult
import com.fenritor.app.library.member.net.response.HouseResponse
import com.fenritor.app.library.member.net.response.NoticeListResponse
import com.fenritor.app.library.member.net.response.NoticeStateReponse
import com.fenritor.app.library.member.net.response.PayHistroyResponse
import com.fenritor.app.library.member.net.response.PhoneByHouseIdResponse
import com.fenritor.app.library.portal.dictdata.net.response.DictListResponse
import com.fenritor.app.library.uc.user.model.FeedBackListModel
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest
import com.fenritor.app.library.workorder.model.AdvertisingModel
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.ConvenientInfoClassModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.TelModel
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import com.fenritor.app.library.workorder.net.response.RepairListResponse

import com.fenritor.app.library.workorder.model.CurrentHandlerModel
import com.fenritor.app.library.workorder.model.InquiryDetailModel
import com.fenritor.app.library.workorder.model.OrderFlowModel
import com.fenritor.app.library.workorder.model.RepairDetailModel
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.model.TaskProgressModel
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.QuickReportingRequest
import com.fenritor.app.library.workorder.net.request.TaskProgressRequest
import com.fenritor.app.library.workorder.net.response.InquiryListResponse
import com.fenritor.app.library.workorder.net.response.MatterListResponse
import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Method order carries no meaning: each method maps to one independent request, and no call here
 * depends on state left behind by another.
 */
interface MemberServiceApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root; the data is a list of MenuModel.
     */
    @POST("member/appcenter/getModuleByCode")
    fun getModule(@Body request: GetModuleRequest): Flowable<BaseResponse<List<MenuModel>>>

    @POST("/member/api/mdm/v1/newGridBasicInfo/list")
    fun gridPage(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<GridResponse>

    /**
     * This is another relative path, so it sits under the base URL's path; the result data is
     * declared as Any, so only the envelope is typed.
     */
    @POST("member/appcenter/api/appcenter/v1/feedback/addForApp")
    fun addFeedBack(@Body request: FeedBackAddRequest): Flowable<BaseResponse<Any>>

    /**
     * Paged list: the rows come back as a PageResult of FeedBackListModel nested inside
     * BaseResponse.
     */
    @POST("member/appcenter/api/appcenter/v1/feedback/listForApp")
    fun getFeedBackList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<PageResult<FeedBackListModel>>>

    @GET
    fun getFeedBackDetail(@Url url: String): Flowable<BaseResponse<FeedBackListModel>>

    /**
     * Both IDs are sent as URL-encoded query parameters, for example
     * queryUserPhoneByInsId?procInstId=p1&userId=u1; getTelByInstid calls the same relative path
     * without userId.
     */
    @GET("member/workOrder/queryUserPhoneByInsId")
    fun getTelDetail(
        @Query("procInstId") proInstId: String, @Query(
            "userId"
        ) userId: String
    ): Flowable<BaseResponse<GetTelByInstIdModel>>

    /**
     * Dictionary lookup by a single key sent as ?typeKey=...; the body is decoded straight into
     * DictListResponse with no BaseResponse envelope.
     */
    @GET("/portal/sys/dataDict/v1/getByTypeKey")
    fun getByTypeKey(@Query("typeKey") typeKey: String): Flowable<DictListResponse>

    /**
     * The fee result arrives as GetFeeResponse inside the BaseResponse envelope, and the query
     * criteria travel in the GetFeeRequest body.
     */
    @POST("/member/payment/getFeeByQuery")
    fun getFee(@Body request: GetFeeRequest): Flowable<BaseResponse<GetFeeResponse>>

    /**
     * 获取未缴费用
     */
    @POST("/member/payment/uppaidAmountOutV2")
    fun getFeeOwe(@Body request: GetFeeOweRequest): Flowable<BaseResponse<FeeOweModelResponse>>

    /**
     * 获取缴费历史
     */
    @POST("/member/payment/paidAmountOut")
    fun getPayHistroy(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<PayHistroyResponse>

    /**
     * 获取城市列表
     */
    @POST("/member/division/getDivisionList")
    fun getDivisionList(@Body request: CityRequest): Flowable<CityResponse>

    /**
     * The body is decoded whole into HomeMyMatterResult; getMyMatter posts a paging Query to this
     * same path and reads MatterListResponse instead.
     */
    @POST("/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC")
    fun getHomeMyMatter(@Body request: HomeMyMatterRequest): Flowable<HomeMyMatterResult>

    /**
     * Completes a task under the /workOrder prefix; handle() posts the same EvaluationRequest type
     * to the matching path under /member instead.
     */
    @POST("/workOrder/workOrder/taskRun/v1/complete")
    fun evaluate(@Body request: EvaluationRequest): Flowable<BaseResponse<Any>>

    /**
     * 获取缴费历史详情
     */
    @POST("/member/payment/paidamountDetailOut")
    fun getPayHistoryDetail(@Body request: PayHistoryDetailRequest): Flowable<BaseResponse<BaseResponse<PayHistroyDetailModel>>>

    /**
     * 缴费接口
     */
    @POST("/member/payInfo/pay")
    fun pay(@Body request: PayRequest): Flowable<BaseResponse<Any>>

    @POST
    fun payCallBack(@Url url: String, @Body request: TongLianCallBackRequest): Flowable<BaseResponse<Any>>

    /**
     * Each subscription sends a fresh request, so re-checking the order status means subscribing
     * again with a GetPayStatusRequest.
     */
    @POST("/member/payInfo/query")
    fun getOrderStatus(@Body request: GetPayStatusRequest): Flowable<BaseResponse<PayStatusModel>>

    @POST
    fun getHouseKeepTel(@Url url: String): Flowable<BaseResponse<Any>>


    /**
     * 验证
     */
    @POST("/member/api/member/v2/verifyCodeSMS")
    fun checkVerifyCodeSMS(@Body request: CheckNumRequest): Flowable<BaseResponse<Any>>

    /**
     * 获取验证码
     */
    @POST("/member/api/member/v1/sendBindMemberHouseRefSMS")
    fun sendVerifyCodeSMS(@Body request: CheckNumRequest): Flowable<BaseResponse<Any>>

    /**
     * Uses the same request type as evaluate() but the /member prefix, so the two methods reach
     * different services with the same task-complete path suffix.
     */
    @POST("/member/workOrder/taskRun/v1/complete")
    fun handle(@Body request: EvaluationRequest): Flowable<BaseResponse<Any>>

    /**
     * Empty-body POST to a URL built by the caller; the reply is decoded as ConfirmOrderResponse
     * rather than a BaseResponse.
     */
    @POST
    fun confirmOrder(@Url url: String): Flowable<ConfirmOrderResponse>

    /**
     * 获取项目负责人信息 mdm-center
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId")
    fun getPhoneByHouseId(@Body request: PhoneByHouseIdRequest): Flowable<PhoneByHouseIdResponse>

    /**
     * 工单列表
     */
    @POST("/member/workOrder/task/v1/getWorkListBydefKey?defKey=customer_repair_flow")
    fun getRepairList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<RepairListResponse>

    /**
     * 报修详情
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    fun getRepairDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<ComplainDetailModel>>

    /**
     * 投诉
     */
    @POST("/workOrder/workOrder/taskRun/v1/start")
    fun startComplain(@Body request: CreateClientComplainOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 客户端直接创建报修单
     */
    @POST("/member/workOrder/customerRepair/v1/start")
    fun startRepair(@Body request: CreateClientRepairOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 广告列表
     */
    @POST("/appcenter/api/ad/v1/list")
    fun getAdvertisingList(@Body request: AdvertisingRequest): Flowable<BaseResponse<List<AdvertisingModel>>>

    /**
     * Reads sys properties as a paged list whose rows are ConfigImgSizeModel, all nested in
     * PageResult inside BaseResponse.
     */
    @POST("/member/portal/sys/sysProperties/v1/listJson")
    fun getConfigImgNum(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<PageResult<ConfigImgSizeModel>>>

    /**
     * 设置默认房间
     */
    @POST("/member/api/member/v1/house/setDefaultHouse")
    fun setDefaultHouse(@Body request: DefaultHouseRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 获取项目所有栋号
     */
    @GET
    fun getBuildingList(@Url url: String): Flowable<BaseResponse<List<BuildingModel>>>

    /**
     * 根据栋号查询所有单元
     */
    @GET("/member/unit/getUnitList/")
    fun getUnitList(@Query("buidingId") bId: String): Flowable<BaseResponse<List<UnitModel>>>

    /**
     * 根据bid查询房间
     */
    @GET("/mdm-center/api/mdm/v1/house/getHousesByBuildingId")
    fun getHouseList(@Query("buildingId") bId: String): Flowable<BaseResponse<List<HouseModel>>>

    /**
     * 根据phone nickmane查询对应member
     */
    @GET("/member/app/member/memberId")
    fun getMemberIdByPhone(@Query("mobile") mobile: String): Flowable<BaseResponse<String>>

    /**
     * 增加房间用户关系
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/checkInMember")
    fun setHouseRefUser(@Body request: SetHouseRefUserRequest): Flowable<BaseResponse<Any>>

    /**
     * 根据类型查询一级分类
     */
    @POST("/superkeeper/api/superkeeper/v1/convenientInformationClassification/list")
    fun getConvenientInfoClass(@Body request: PageBean): Flowable<BaseResponse<ConvenientInfoClassModel>>

    /**
     * 根据房间获取房间下所有用户
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/getMemberList")
    fun getHouseRefuser(@Body mdmHouseId: HouseRefuser): Flowable<BaseResponse<PageResult<UserHouseRef>>>

    /**
     * Deletion is a POST with an empty body to a caller-built URL, so any identifier has to be
     * carried inside that URL.
     */
    @POST
    fun deleteInvoice(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * Shares AddReadingRequest with addReadingNotice; only the path differs, with
     * communityActivity here and communityAnnouncement there.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/addReading")
    fun addReadingActivity(@Body request: AddReadingRequest): Flowable<BaseResponse<Any>>

    /**
     * Announcement counterpart of addReadingActivity.
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading")
    fun addReadingNotice(@Body request: AddReadingRequest): Flowable<BaseResponse<Any>>


    /**
     * Posts MakeOrderRequest to the immediatePayment path; the reply data is declared Any, so
     * callers get only the envelope typed.
     */
    @POST("/member/payInfo/immediatePayment")
    fun makeOrder(@Body makeOrderRequest: MakeOrderRequest): Flowable<BaseResponse<Any>>

    /**
     * Paged activity list decoded whole into ExerciseListResponse; getMyExerciseList reads the
     * same response type from the queryMyActivityList path.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryListForApp")
    fun getExerciseList(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<ExerciseListResponse>

    /**
     * 获取所有公告列表
     */
    @POST("/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp")
    fun getNoticeList(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<NoticeListResponse>

    /**
     * 获取置顶公告列表
     */
    @POST("/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp")
    fun getNoticeTop(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<NoticeListResponse>

    /**
     * Unlike getDivisionList, this returns a plain list of DivideModel inside BaseResponse,
     * selected by the GetAreaRequest body.
     */
    @POST("/mdm-center/app/divide/getDivideByCityId")
    fun getDivisionListByCityId(@Body request: GetAreaRequest): Flowable<BaseResponse<List<DivideModel>>>

    /**
     * 获取公告详情
     */
    @GET
    fun getNoticeDetail(@Url noticeUrl: String): Flowable<BaseResponse<NoticeModel>>

    /**
     * Caller-built detail URL like getNoticeDetail, but the data is decoded as SystemNoticeModel
     * instead of NoticeModel.
     */
    @GET
    fun getSystemNoticeDetail(@Url systemNoticeUrl: String): Flowable<BaseResponse<SystemNoticeModel>>


    /**
     * Caller-built URL; the data is decoded as ActivityModel.
     */
    @GET
    fun getActivityDetail(@Url activityUrl: String): Flowable<BaseResponse<ActivityModel>>

    /**
     * Caller-built URL; the data is decoded as ActivitySignModel.
     */
    @GET
    fun getActivitySignNum(@Url signNumUrl: String): Flowable<BaseResponse<ActivitySignModel>>

    /**
     * POST with an empty body to a caller-built URL; the data is decoded as TelModel.
     */
    @POST
    fun getTel(@Url telUrl: String): Flowable<BaseResponse<TelModel>>

    /**
     * Same relative path as getTelDetail, but only procInstId is sent, for example ?procInstId=p1.
     */
    @GET("member/workOrder/queryUserPhoneByInsId")
    fun getTelByInstid(@Query("procInstId") proInstId: String): Flowable<BaseResponse<GetTelByInstIdModel>>

    /**
     * 获取发票列表
     */
    @POST("/member/invoice/getInvoiceOrRecepit")
    fun getInvoice(@Body getInvoiceRequest: GetInvoiceRequest): Flowable<BaseResponse<BaseResponse<InvoiceStatusModel>>>

    /**
     * 获取公告状态
     */
    @GET("/member/api/member/v1/customerMessageChoice/getByUserId")
    fun getNoticeState(@Query("userId") userId: String?): Flowable<BaseResponse<NoticeStateReponse>>

    /**
     * Pairs with getNoticeState: that GET reads the customerMessageChoice record by userId, and
     * this POST writes it from NoticeStateRequest.
     */
    @POST("/member/api/member/v1/customerMessageChoice/updateMessageChoice")
    fun setNoticeState(@Body request: NoticeStateRequest): Flowable<BaseResponse<Any>>

    /**
     * 报名
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/activityRegistration")
    fun signUp(@Body request: SignUpRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 分享
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateActivityEnroll")
    fun activityShare(@Body request: ActivityShareRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 签到
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/sign")
    fun activitySign(@Body request: ActivitySignRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 获取个人门铃列表
     */
    @GET
    fun getDoorList(@Url doorList: String): Flowable<BaseResponse<List<BlutoothDeviceModel>>>

    /**
     * 开门
     */
    @GET
    fun openDoor(@Url openDoor: String): Flowable<BaseResponse<Any>>

    /**
     * Posts the same PhoneByHouseIdRequest type as getPhoneByHouseId, but to a /member
     * getByHouseIds path, and reads back only a Boolean.
     */
    @POST("/member/api/mdm/v1/houseOwnerRef/getByHouseIds")
    fun checkPhone(@Body checkPhone: PhoneByHouseIdRequest): Flowable<BaseResponse<Boolean>>

    /**
     * Overload of changeInvoice: Kotlin picks this one for a ChangeInvoiceRequest argument and the
     * updateInvoiceRise one for an InvoiceModel, so the argument's static type decides which
     * endpoint is hit.
     */
    @POST("/member/invoice/recepitChangeInvoice")
    fun changeInvoice(@Body addInvoiceRequest: ChangeInvoiceRequest): Flowable<BaseResponse<BaseResponse<InvoiceStatusModel>>>

    /**
     * The Boolean answer is nested in two BaseResponse layers, so callers unwrap twice before they
     * can read it.
     */
    @POST("/member/invoice/isOpenInvoice")
    fun checkIfOpen(@Body checkInvoiceRequest: CheckInvoiceRequest): Flowable<BaseResponse<BaseResponse<Boolean>>>

    /**
     * Updates the pay method from a ChangePayMethodRequest; the reply data is untyped (Any).
     */
    @POST("/member/payInfo/updatePayMethodById")
    fun changePayMethod(@Body changePayMethodR: ChangePayMethodRequest): Flowable<BaseResponse<Any>>

    /**
     * Still posts a paging Query, but unlike getExerciseList the rows come back as a plain List of
     * ExerciseModel inside BaseResponse, with no paging wrapper.
     */
    @POST("/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage")
    fun getHomeExerciseList(@Body exerciseList: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<List<ExerciseModel>>>

    /**
     * Both IDs go as query parameters, for example ?mdmHouseId=h1&memberId=m1; the result is a
     * String, not a Boolean.
     */
    @GET("/member/app/member/checkOwner")
    fun checkOwner(@Query("mdmHouseId") mdmHouseId: String, @Query("memberId") memberId: String): Flowable<BaseResponse<String>>

    /**
     * The flow key customer_complain_flow is fixed in the path; getRepairList2 and getInquiryList
     * use the same path pattern with their own flow keys.
     */
    @POST("/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow")
    fun getComplainList(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<ComplainListResponse>

    /**
     * Takes no arguments, so neither a query nor a body is sent; the count comes back as an Int.
     */
    @GET("/workOrder/workOrder/task/v1/getAllCustomerByCUserCount")
    fun getAllCustomerByCUserCount(): Flowable<BaseResponse<Int>>

    /**
     * The argument is named typeKey but is sent as the memberId query parameter.
     */
    @GET("/superkeeper/api/superkeeper/v1/borrowGoodsMgt/count")
    fun getBorrowGoodsMgtCount(@Query("memberId") typeKey: String): Flowable<BaseResponse<Int>>

    /**
     * Posts under /mdm rather than /mdm-center and returns a list of GetTelByHouseIdsModel.
     */
    @POST("/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList")
    fun getHouseKeepTelByIds(@Body getTelByHouseIdsRequest: GetTelByHouseIdsRequest): Flowable<BaseResponse<List<GetTelByHouseIdsModel>>>

    /**
     * Parameterless GET returning a list of HotCityModel.
     */
    @GET("/mdm-center/api/mdm/v1/division/getHotDivision")
    fun getHotCity(): Flowable<BaseResponse<List<HotCityModel>>>

    /**
     * The typeKeys value is sent unchanged as one query string, and the reply is mapped to a list
     * of EvaluationModel.
     */
    @GET("/portal/sys/dataDict/v1/getByTypeKeys")
    fun getEvaluationItem(@Query("typeKeys") typeKey: String): Flowable<BaseResponse<List<EvaluationModel>>>

    /**
     * The argument is named typeKey but is sent as the phone query parameter; the result is an Int
     * count.
     */
    @GET("/yzmall/api/timeCard/v1/countTimeCard")
    fun getSecondaryCardCount(@Query("phone") typeKey: String): Flowable<BaseResponse<Int>>

    /**
     * Shares CycleEvaRequest with cycleEvaNotTip: this call fetches a HomeDialogModel, while the
     * other posts to messageNot and returns a Boolean.
     */
    @POST("/evaluation/api/evaluation/v1/member/message")
    fun getCycleEvaInfo(@Body cycleEvaRequest: CycleEvaRequest): Flowable<BaseResponse<HomeDialogModel>>

    /**
     * Returns a Boolean for the same request shape that getCycleEvaInfo uses.
     */
    @POST("/evaluation/api/evaluation/v1/member/messageNot")
    fun cycleEvaNotTip(@Body cycleEvaRequest: CycleEvaRequest): Flowable<BaseResponse<Boolean>>

    /**
     * Same response type as getExerciseList, but on the queryMyActivityList path.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryMyActivityList")
    fun getMyExerciseList(@Body exerciseList: com.fenritor.app.base.paging.bean.Query): Flowable<ExerciseListResponse>

    /**
     * divideId is sent as a query parameter, the same parameter name that getYgDivide uses.
     */
    @GET("/related-parities/api/related/v1/officeDay/queryOfficeDay")
    fun getOfficeHours(@Query("divideId") divideId: String): Flowable<BaseResponse<OfficeHoursModel>>

    /**
     * The activity variant nests the Int in two BaseResponse layers, while queryUpDown for
     * announcements uses one, so the two results must be unwrapped differently.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryThumbUpDownByCondition")
    fun queryActivityUpDown(@Body queryActivityUpDownRequest: QueryUpDownRequest): Flowable<BaseResponse<BaseResponse<Int>>>

    /**
     * Announcement counterpart with a single envelope around the Int.
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/queryThumbUpDownByCondition")
    fun queryUpDown(@Body queryActivityUpDownRequest: QueryUpDownRequest): Flowable<BaseResponse<Int>>

    /**
     * The Int result is nested in two BaseResponse layers.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryIsPart")
    fun checkIfAdded(@Body checkIfAddRequest: CheckIfAddRequest): Flowable<BaseResponse<BaseResponse<Int>>>

    /**
     * Takes the same UpdateNoticeLikeBadRequest as updateNoticeLikeBad, but the activity path
     * returns a single envelope and the announcement path returns a double one.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateByMemberId")
    fun updateActivityLikeBad(@Body ActivityShareRequest: UpdateNoticeLikeBadRequest): Flowable<BaseResponse<Any>>

    /**
     * Announcement path; the reply is wrapped in two BaseResponse layers.
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/updateByMemberId")
    fun updateNoticeLikeBad(@Body UpdateNoticeShareRequest: UpdateNoticeLikeBadRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * Removal is a POST to mdm-center, while changeHouseRefUserState below uses PUT under /member,
     * and the two take different request types.
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/removeHouseMember")
    fun removeHouseRefUserState(@Body removeUserHouseRefStateRequest: RemoveUserHouseRefStateRequest): Flowable<BaseResponse<Any>>

    /**
     * The only PUT in this interface; its body is a ChangeUserHouseRefStateRequest.
     */
    @PUT("/member/app/member/userHouseRef/state")
    fun changeHouseRefUserState(@Body changeUserHouseRefStateRequest: ChangeUserHouseRefStateRequest): Flowable<BaseResponse<Any>>

    /**
     * AddInvoiceRequest is posted both here and to addInvoice; this path returns an InvoiceModel,
     * while addInvoice returns untyped data.
     */
    @POST("/member/api/vi/invoiceRise/paymentScenario")
    fun confirmPayInvoice(@Body addInvoiceRequest: AddInvoiceRequest): Flowable<BaseResponse<InvoiceModel>>

    /**
     * Same request type as confirmPayInvoice, but the reply data is declared Any.
     */
    @POST("/member/api/vi/invoiceRise/addInvoiceRise")
    fun addInvoice(@Body addInvoice: AddInvoiceRequest): Flowable<BaseResponse<Any>>

    /**
     * InvoiceModel overload of changeInvoice; see the ChangeInvoiceRequest overload above for how
     * the call site chooses between them.
     */
    @POST("/member/api/vi/invoiceRise/updateInvoiceRise")
    fun changeInvoice(@Body invoiceModel: InvoiceModel): Flowable<BaseResponse<Any>>

    /**
     * Posts a paging Query and decodes ConvenientInfoResponse directly, whereas
     * getConvenientInfoClass posts a PageBean.
     */
    @POST("/superkeeper/api/superkeeper/v1/convenientInformation/yyyzList")
    fun getConvenientInfo(@Body exerciseList: com.fenritor.app.base.paging.bean.Query): Flowable<ConvenientInfoResponse>


    /**
     * Parameterless GET whose data is a single InvoiceModel.
     */
    @GET("/member/api/vi/invoiceRise/getDefaultInvoiceRise")
    fun getDefaultInvoice(): Flowable<BaseResponse<InvoiceModel>>

    /**
     * Paged: InvoiceModel rows in a PageResult inside BaseResponse.
     */
    @POST("/member/api/vi/invoiceRise/InvoiceRiseList")
    fun myInvoices(@Body addInvoiceRequest: MyInvoicesRequest): Flowable<BaseResponse<PageResult<InvoiceModel>>>

    /**
     * 获取业主预缴费
     */
    @POST("/member/payment/advanceFeeItemInV2")
    fun getAdvance(@Body request: GetAdvanceRequest): Flowable<BaseResponse<BaseResponse<GetAdvanceModel>>>

    /**
     * Posts MyHouseRequest to the house/list path and decodes the whole body as HouseResponse.
     */
    @POST("/member/api/member/v1/house/list")
    fun getHouseIdsByUserId(@Body getHouseIds: MyHouseRequest): Flowable<HouseResponse>

    /**
     * divideId is sent as a query parameter; the data is a YgDivideModel.
     */
    @GET("/mdm-center/api/mdm/v1/divide/getYgDivide")
    fun getYgDivide(@Query("divideId") divideId: String): Flowable<BaseResponse<YgDivideModel>>

    /**
     * Posts a PersonnelRequest to user-center and returns a paged list of PersonnelModel.
     */
    @POST("/user-center/api/usercenter/v1/ucOrgPost/userJobForApp")
    fun getUserByOrgId(@Body pageBean: PersonnelRequest): Flowable<BaseResponse<PageResult<PersonnelModel>>>

    /**
     * Parameterless GET whose data is a single String.
     */
    @GET("/member/app/member/getOwnerPicture")
    fun getDoorHeadUrl(): Flowable<BaseResponse<String>>

    /**
     * The body is declared as Any, so the compiler accepts any object here and does not check its
     * shape; the reply holds paged SystemNoticeModel rows.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP")
    fun getSystemNotice(@Body exerciseList: Any): Flowable<BaseResponse<PageResult<SystemNoticeModel>>>

    /**
     * 户内报修类型（报修分类树）
     */
    @GET("/workOrder/workOrder/repairType/v1/getIndoorRepairType")
    fun getIndoorRepairType(): Flowable<BaseResponse<RepairTypeModel>>

    /**
     * 随手拍提交
     */
    @POST("/workOrder/workOrder/quickReporting/v1/start")
    fun createQuickReporting(@Body request: QuickReportingRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 客户咨询提交
     */
    @POST("/workOrder/workOrder/enquiry/v1/start")
    fun startEnquiry(@Body request: CreateClientEnquiryOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 撤销工单
     */
    @POST("/workOrder/workOrder/taskRun/v1/cancel")
    fun cancelOrder(@Body request: CancelOrderRequest): Flowable<BaseResponse<Any>>

    /**
     * 报修详情（与 getRepairDetail 同一路径，按报修模型读取）
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    fun getRepairDetailModel(@Query("proInstId") proInstId: String): Flowable<BaseResponse<RepairDetailModel>>

    /**
     * 咨询详情（与 getRepairDetail 同一路径，按咨询模型读取）
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    fun getInquiryDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<InquiryDetailModel>>

    /**
     * 当前处理人
     */
    @GET("/workOrder/workOrder/task/v1/getCurrentHandler")
    fun getCurrentHandler(@Query("procInstId") procInstId: String): Flowable<BaseResponse<CurrentHandlerModel>>

    /**
     * 已完成的处理流程
     */
    @GET("/workOrder/workOrder/task/v1/getCompleteFlow")
    fun getCompleteFlow(@Query("procInstId") procInstId: String): Flowable<BaseResponse<List<OrderFlowModel>>>

    /**
     * 服务进度
     */
    @POST("/workOrder/api/workorder/v1/taskProgress/query")
    fun queryTaskProgress(@Body request: TaskProgressRequest): Flowable<BaseResponse<TaskProgressModel>>

    /**
     * 我的报修列表（我的工单）
     */
    @POST("/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_repair_flow")
    fun getRepairList2(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<RepairListResponse>

    /**
     * 我的全部工单列表
     */
    @POST("/workOrder/workOrder/task/v1/getAllCustomerByCUser")
    fun getAllOrderList(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<ComplainListResponse>

    /**
     * 咨询列表
     */
    @POST("/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_enquiry_flow")
    fun getInquiryList(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<InquiryListResponse>

    /**
     * 我的待办列表（与 getHomeMyMatter 同一路径，按工单记录读取）
     */
    @POST("/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC")
    fun getMyMatter(@Body query: com.fenritor.app.base.paging.bean.Query): Flowable<MatterListResponse>
}
