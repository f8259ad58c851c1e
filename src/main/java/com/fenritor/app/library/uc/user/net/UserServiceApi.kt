/*
 * Declares the Retrofit endpoints for the member, app-center, message-center, portal and
 * evaluation services, one abstract method per HTTP call. Each method maps its arguments onto the
 * request through annotations: a serialized body, query parameters, headers, or a full URL built
 * by the caller. Each one returns a Flowable that emits the decoded response. Most responses come
 * wrapped in BaseResponse, while several login, user and message calls decode straight into
 * dedicated response classes. The interface holds no state and needs no call order, so any
 * sequencing, such as requesting an SMS code before a code login, is left to callers.
 */
package com.fenritor.app.library.uc.user.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.AppMenuModel
import com.fenritor.app.library.uc.user.model.AuthByCodeModel
import com.fenritor.app.library.uc.user.model.HouseParkingModel
import com.fenritor.app.library.uc.user.model.MessListResponse
import com.fenritor.app.library.uc.user.model.MessagesDetail
import com.fenritor.app.library.uc.user.model.NationalityModel
import com.fenritor.app.library.uc.user.model.UserInfoModel
import com.fenritor.app.library.uc.user.model.UserModel
import com.fenritor.app.library.uc.user.model.VersionUniInfo
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest
import com.fenritor.app.library.uc.user.net.request.CarRequest
import com.fenritor.app.library.uc.user.net.request.ChangePwdRequest
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest
import com.fenritor.app.library.uc.user.net.request.LoginRequest
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest
import com.fenritor.app.library.uc.user.net.request.MessagesRequest
import com.fenritor.app.library.uc.user.net.request.PeriodicEvaluationRequest
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest
import com.fenritor.app.library.uc.user.net.request.ProblemRequest
import com.fenritor.app.library.uc.user.net.request.RecordRequest
import com.fenritor.app.library.uc.user.net.request.RegisterRequest
import com.fenritor.app.library.uc.user.net.request.UpdateAppRequest
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest
import com.fenritor.app.library.uc.user.net.request.renewToken
import com.fenritor.app.library.uc.user.net.response.CheckNumResponse
import com.fenritor.app.library.uc.user.net.response.LoginResponse
import com.fenritor.app.library.uc.user.net.response.TentantResponse
import com.fenritor.app.library.uc.user.net.response.UpdateAppResponse
import com.fenritor.app.library.uc.user.net.response.UserResponse

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserServiceApi {
    /**
     * This method posts a CheckNumRequest to the v2 SMS endpoint and decodes the reply into
     * CheckNumResponse rather than a BaseResponse. loginAndRegCode below takes the same request
     * type but goes to a v1 endpoint. It also requires the caller to supply the Timestamp and
     * Authorization header values, and it only returns a Boolean inside BaseResponse.
     */
    @POST("/member/api/member/v2/sendVerifyCodeSMS")
    fun getCheckNum(@Body checkNumRequest: CheckNumRequest): Flowable<CheckNumResponse>

    /**
     * 登录和注册验证码
     */
    @POST("/member/api/member/v1/sendNewVerifyCodeSMS")
    fun loginAndRegCode(@Body checkNumRequest: CheckNumRequest, @Header("Timestamp") time: String, @Header("Authorization") SignatureJson: String): Flowable<BaseResponse<Boolean>>

    /**
     * This method posts an AuthByCodeRequest under the /eai/wechatApp prefix and returns an
     * AuthByCodeModel inside BaseResponse. The interface does not chain it to firstAuthByWechat.
     * Any link between the two, such as passing fields from this result into the next request,
     * must be made by the caller.
     */
    @POST("/eai/wechatApp/authByCode")
    fun AuthByCode(@Body request : AuthByCodeRequest): Flowable<BaseResponse<AuthByCodeModel>>


    /**
     * This method returns a UserModel inside BaseResponse, the same payload type that renewToken
     * returns. Code that stores the logged-in user can therefore take the result from either call.
     */
    @POST("/eai/wechatApp/firstAuthByWechat")
    fun firstAuthByWechat(@Body request : FirstAuthByWechatRequest): Flowable<BaseResponse<UserModel>>


    /**
     * 注册
     */
    @POST("/member/authByVerifyCode")
    fun register(@Body request: RegisterRequest): Flowable<LoginResponse>

    /**
     * 判断当前手机号是否已经注册
     */
    @GET("/member/getStatusByPhone")
    open fun ifRegisted(@Query("phone") phoneStr: String): Flowable<BaseResponse<Boolean>>

    /**
     *  登录成功即设密码
     */
    @POST("/member/api/member/v1/userPwdObj")
    fun newUserSetPwd(@Body request: LoginRequest): Flowable<BaseResponse<String>>

    /**
     * 密码登录
     */
    @POST("/member/auth")
    fun login(@Body request : LoginRequest): Flowable<LoginResponse>

    /**
     * 手机号快捷登录
     */
    @POST("/member/authByVerifyCode")
    fun codeLogin(@Body phoneLoginRequest: PhoneLoginRequest): Flowable<LoginResponse>

    /**
     * 获取应用菜单
     */
    @POST("/appcenter/api/appMenu/v1/getAppAuthNew")
    fun getAppMenuModule(@Body appMenuRequest: AppMenuRequest): Flowable<BaseResponse<AppMenuModel>>

    /**
     * 记住密码重新登录
     */
    @POST("/member/renewToken")
    fun renewToken(@Body renewToken: renewToken): Flowable<BaseResponse<UserModel>>

    /**
     * 通过电子邮件获取用户信息
     */
    @GET("/member/api/user/v1/user/getUserByEmail")
    fun getUserByEmail(@Query("email") emailStr: String): Flowable<UserResponse>

    /**
     * 通过用户账号获取用户信息
     */
    @POST("/member/api/user/v1/user/getByAccount")
    fun userAccount(@Query("account") account: String): Flowable<UserResponse>

    /**
     * 通过用户ID获取用户信息
     */
    @GET("/member/api/user/v1/user/getUserById")
    fun getUserById(@Query("userId") userId: String): Flowable<UserResponse>

    /**
     * 获取租户ID
     */
    @GET
    fun getTenantId(@Url url: String): Flowable<TentantResponse>

    /**
     * 查询用户是否存在
     */
    @GET("/member/api/user/v1/user/getUser")
    fun getUser(@Query("account") accountStr: String, @Query("userNumber") userNumberStr: String?): Flowable<UserResponse>

    /**
     * app更新
     */
    @POST("/appcenter/api/appConf/v1/appbbConf/isUp")
    fun updateApp(@Body updateAppRequest: UpdateAppRequest): Flowable<UpdateAppResponse>

    /**
     * 管理员是否存在
     */
    @GET("/member/api/user/v1/user/isAdmin")
    fun isAdmin(): Flowable<BaseResponse<Boolean>>

    /**
     * 账号是否存在
     */
    @GET("/member/api/user/v1/user/isAccountExist")
    fun isAccountExist(@Query("account") accountStr: String): Flowable<BaseResponse<Boolean>>

    @GET("/member/api/user/v1/user/isUserNumberExist")
    fun isUserNumberExist(@Query("account") accountStr: String, @Query("userNumber") userNumberStr: String?): Flowable<BaseResponse<Boolean>>

    /**
     * 获取登录用户信息
     */
    @GET("/member/api/member/v1/query/memberId")
    fun queryUserInfo(@Query("id") accountStr: String): Flowable<BaseResponse<UserInfoModel>>

    /**
     * 忘记密码
     */
    @POST("/member/api/member/v1/member/forgetPassword")
    fun forgetPwd(@Body request : ForgetPwdRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 忘记密码 获取验证码
     */
    @POST("/member/api/member/v1/sendUpdatePwdSMS")
    fun forgetPwdCode(@Body request : PhoneLoginRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 修改密码
     */
    @POST("/member/api/user/v1/user/changUserPsd")
    fun changePassword(@Body request : ChangePwdRequest): Flowable<BaseResponse<Any>>

    /**
     * 新增车辆
     */
    @POST("/member/api/car/v1/insert")
    fun insertCar(@Body request : CarRequest): Flowable<BaseResponse<Any>>

    /**
     * 删除车
     */
    @POST
    fun deleteCar(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * 查询车辆
     */
    @GET
    fun queryCarList(@Url url: String): Flowable<BaseResponse<List<CarRequest>>>

    /**
     * 根据房屋查询车位
     */
    @POST("/member/houseParking/getByHouseIds")
    fun getHouseParking(@Body request : HouseParkingRequest): Flowable<BaseResponse<BaseResponse<List<HouseParkingModel>>>>

    /**
     * 记录登录日志
     */
    @POST("/member/api/vi/LoginSysLog/save")
    fun record(@Body request : RecordRequest): Flowable<BaseResponse<Any>>

    /**
     * 注销账号提交申请
     */
    @POST("/member/api/member/v1/apply/writeOffUser")
    fun cancelAccount(@Body request : CancelAccountRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 注销账号获取验证码
     */
    @POST("/member/api/member/v1/sendWriteOffUserSMS")
    fun cancelAccountCode(@Body request : CancelAccountRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 修改用户信息
     */
    @POST("/member/api/member/v1/member/updateUserInfo")
    fun updateUserInfo(@Body request : UpdateUserRequest): Flowable<BaseResponse<Any>>

    /**
     * 新增问题反馈
     */
    @POST("/member/api/problem/v1/insert")
    fun insertProblem(@Body request : ProblemRequest): Flowable<BaseResponse<Any>>


    /**
     * POST -- 获取消息列表数据
     */
    @POST("/message-center/api/myNews/v1/selectMyNewsListForApp")
    fun getMessListData(@Body messagesRequest: MessagesListRequest): Flowable<MessListResponse>

    /**
     * POST -- 获取重要消息列表数据
     */
    @POST("/message-center/api/myNews/v1/selectMyNewsImportantListForApp")
    fun getImportantMessListData(@Body messagesRequest: MessagesListRequest): Flowable<MessListResponse>

    /**
     * 获取消息列表明细数据
     */
    @GET("/message-center/api/myNews/v1/myNews/getDetailsByLogId")
    fun getMessagesDetail(@Query("portalMessageLogId") idStr: String): Flowable<BaseResponse<MessagesDetail>>

    /**
     * 获取未读消息总数
     */
    @POST("/message-center/api/myNews/v1/selectMyNewsListForAppCount")
    fun getMessagesToal(@Body messagesRequest: MessagesRequest): Flowable<BaseResponse<Int?>>

    /**
     * 全部标记已读
     */
    @GET("/message-center/api/myNews/v1/readAll")
    fun readAll(@Query("type") typeStr: String): Flowable<BaseResponse<Boolean>>

    /**
     * 标记为已读
     */
    @GET("/message-center/api/myNews/v1/readForLogId")
    fun readOne(@Query("portalMessageLogId") accountStr: String): Flowable<BaseResponse<Boolean>>

    /**
     * 获取国籍列表
     */
    @GET("/portal/sys/dataDict/v1/getByTypeKey")
    open fun getNationality(@Query("typeKey") typeStr: String?): Flowable<BaseResponse<ArrayList<NationalityModel>?>>


    /**
     * 请求周期评价表
     * [PeriodicEvaluationRequest]
     */
    @POST("/evaluation/api/evaluation/v1/member/periodWaitList")
    fun getPeriodicEvaluation(@Body request: PeriodicEvaluationRequest):Flowable<BaseResponse<MutableList<Any>>>

    /**
     * 小程序版本检查
     */
    @GET("/appcenter/api/appcenter/v1/appVersionManage/getUniProgramList")
    fun versionUniCheck(@Query("appCode") appCode: String): Flowable<BaseResponse<List<VersionUniInfo>>>
}
