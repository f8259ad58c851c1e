/*
 * Declares account, login, registration, token, messaging, vehicle, feedback and lookup
 * operations, each reporting its outcome through a CallBack parameter. Many methods also return a
 * LiveData of the same type as their callback, which gives callers a second, observable channel
 * for the result. The rest return Unit and deliver results only through the callback. Inputs come
 * either as typed request objects or as bare strings such as a phone number, account, email or id.
 * The interface holds no state and fixes no call order.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.uc.user.model.AppMenuModel
import com.fenritor.app.library.uc.user.model.AuthByCodeModel
import com.fenritor.app.library.uc.user.model.CheckNumModel
import com.fenritor.app.library.uc.user.model.HouseParkingModel
import com.fenritor.app.library.uc.user.model.MessListPageResult
import com.fenritor.app.library.uc.user.model.MessagesDetail
import com.fenritor.app.library.uc.user.model.NationalityModel
import com.fenritor.app.library.uc.user.model.TenantModel
import com.fenritor.app.library.uc.user.model.UpdateAppModel
import com.fenritor.app.library.uc.user.model.UserInfoModel
import com.fenritor.app.library.uc.user.model.UserModel
import com.fenritor.app.library.uc.user.model.VersionUniInfo
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest
import com.fenritor.app.library.uc.user.net.request.CarRequest
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest
import com.fenritor.app.library.uc.user.net.request.LoginRequest
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest
import com.fenritor.app.library.uc.user.net.request.MessagesReadAllRequest
import com.fenritor.app.library.uc.user.net.request.MessagesReadOneRequest
import com.fenritor.app.library.uc.user.net.request.MessagesRequest
import com.fenritor.app.library.uc.user.net.request.PeriodicEvaluationRequest
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest
import com.fenritor.app.library.uc.user.net.request.ProblemRequest
import com.fenritor.app.library.uc.user.net.request.RecordRequest
import com.fenritor.app.library.uc.user.net.request.RegisterRequest
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest
import com.fenritor.app.library.uc.user.net.request.renewToken

/**
 * Extends FenritorService. In every member below the CallBack is the last parameter, and wherever
 * a LiveData is also returned, its type argument matches the CallBack's.
 */
interface UCService : FenritorService{
    /**
     * Takes raw username and password strings rather than a request object, unlike codeLogin and
     * register.
     */
    fun login(username: String, password: String, callBack: CallBack<UserModel>): LiveData<UserModel>

    /**
     * Takes a PhoneLoginRequest but yields the same UserModel type as login, so one result handler
     * can serve both login paths.
     */
    fun  codeLogin(
        phoneLoginRequest: PhoneLoginRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel>

    /**
     * Also resolves to a UserModel, the same result type as the login methods.
     */
    fun register(request: RegisterRequest, callBack: CallBack<UserModel>): LiveData<UserModel>

    /**
     * Takes only a phone number; the result arrives as a CheckNumModel on both the callback and
     * the LiveData.
     */
    fun getCheckNum(phone: String, callBack: CallBack<CheckNumModel>): LiveData<CheckNumModel>

    /**
     * Pairs AuthByCodeRequest with its own AuthByCodeModel result rather than a UserModel; call it
     * by its capitalised name exactly as declared.
     */
    fun AuthByCode(request: AuthByCodeRequest,callBack: CallBack<AuthByCodeModel>): LiveData<AuthByCodeModel>

    /**
     * Yields a UserModel like the login methods, though its input is a FirstAuthByWechatRequest.
     */
    fun firstAuthByWechat(
        request: FirstAuthByWechatRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel>

    /**
     * Reports only a Boolean outcome, so no user data comes back from this call.
     */
    fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>) :LiveData<Boolean>

    /**
     * The parameter type is the lowercase renewToken request class, not this method itself; the
     * result is a UserModel.
     */
    fun renewToken(request: renewToken,callBack: CallBack<UserModel>) :LiveData<UserModel>

    /**
     * Takes no input besides the callback.
     */
    fun updateApp(callBack: CallBack<UpdateAppModel>) :LiveData<UpdateAppModel>

    /**
     * Yields a list, so one code can produce several VersionUniInfo entries, or none.
     */
    fun versionUniCheck(code: String, callBack: CallBack<List<VersionUniInfo>>) : LiveData<List<VersionUniInfo>>

    fun isAdmin(callBack: CallBack<Boolean>) : LiveData<Boolean>

    fun updateUser(request: UpdateUserRequest, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * Callback-only: no LiveData is returned, so a paged MessListPageResult can be read only
     * inside the callback.
     */
    fun getMessListData(request:MessagesListRequest,callBack: CallBack<MessListPageResult>)

    /**
     * Same shape as getMessListData, taking the same MessagesListRequest type and also
     * callback-only.
     */
    fun getImportantMessListData(request:MessagesListRequest,callBack: CallBack<MessListPageResult>)

    /**
     * Yields an Int count for the given MessagesRequest; the name is spelled as declared.
     */
    fun getMessagesToal(messagesRequest: MessagesRequest, callBack: CallBack<Int>): LiveData<Int>

    fun getMessagesDetail(id: String, callBack: CallBack<MessagesDetail>): LiveData<MessagesDetail>

    /**
     * Reports only whether marking a single message read succeeded.
     */
    fun readOne(messagesRequest: MessagesReadOneRequest, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * Counterpart to readOne that takes a MessagesReadAllRequest and likewise yields just a
     * Boolean.
     */
    fun readAll(messagesRequest: MessagesReadAllRequest, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * account is required but userNumber is nullable, so callers may pass null when they have no
     * number.
     */
    fun getUser(account: String, userNumber: String?, callBack: CallBack<UserInfoModel>) : LiveData<UserInfoModel>

    /**
     * Reuses LoginRequest as its input and yields a String rather than a UserModel.
     */
    fun newUserSetPwd(request: LoginRequest, callBack: CallBack<String>) : LiveData<String>

    /**
     * Takes only an account and is callback-only, unlike getUser and userAccount, which also
     * return LiveData of the same UserInfoModel.
     */
    fun queryUserInfo(account: String,callBack: CallBack<UserInfoModel>)

    /**
     * Yields a Boolean for the given phone number; the name is spelled as declared.
     */
    fun ifRegisted(phone: String, callBack: CallBack<Boolean>) : LiveData<Boolean>

    /**
     * Unlike updateUser, which takes the same UpdateUserRequest but yields a Boolean plus a
     * LiveData, this method is callback-only and its payload is untyped Any.
     */
    fun updateUserInfo(request:UpdateUserRequest,callBack: CallBack<Any>)

    /**
     * 注销
     */
    fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>)

    /**
     * 发送注销验证码
     */
    fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>)

    /**
     * The only method here that takes timestamp and authorization strings directly, so the caller
     * must supply both alongside the CheckNumRequest.
     */
    fun loginRegCod(checkNumRequest: CheckNumRequest,timestamp:String,authorization:String,callBack: CallBack<Boolean>) : LiveData<Boolean>

    /**
     * 忘记密码发送验证码
     */
    fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>) :  LiveData<Boolean>

    /**
     * 获取所有国家
     */
    fun getNationality(typeKey: String,callBack: CallBack<java.util.ArrayList<NationalityModel>>)

    /**
     * 租户信息
     */
    fun getTenantId(code: String, callBack: CallBack<TenantModel>) :LiveData<TenantModel>

    /**
     * 获取APP Menu Module
     */
    fun getAppMenuModule(request: AppMenuRequest,callBack: CallBack<AppMenuModel>)

    /**
     * 新增添加车辆
     */
    fun insertCar(request: CarRequest, callBack: CallBack<Any>)

    /**
     * 查询车辆列表
     */
    fun queryCarList(member:String,callBack: CallBack<List<CarRequest>>)

    /**
     * 删除车辆
     */
    fun deleteCar(id: String, callBack: CallBack<Any>)

    /**
     * 获取入户车辆
     */
    fun getHouseParking(request: HouseParkingRequest, callBack: CallBack<List<HouseParkingModel>>)

    /**
     * 提交问题
     */
    fun insertProblem(
        request: ProblemRequest,
        callBack: CallBack<Any>
    )

    /**
     * 获取定期评价列表
     */
    fun getPeriodicEvaluation(request: PeriodicEvaluationRequest, callBack: CallBack<List<Any>>)

    /**
     * 获取用户账户信息
     */
    fun userAccount(account: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel>

    /**
     * 根据邮箱查询用户
     */
    fun userByEmail(email: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel>

    /**
     * 根据Id查询用户
     */
    fun userById(userId: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel>

    /**
     * 判断账号是否可用
     */
    fun accountExist(account: String, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * 判断员工号是否可用
     */
    fun userNumberExist(account: String, userNumber: String?, callBack: CallBack<Boolean>): LiveData<Boolean>

    /**
     * Returns LiveData<Any> with a CallBack<Any>, so both channels carry an untyped payload the
     * caller must inspect.
     */
    fun record(
        request: RecordRequest,
        callBack: CallBack<Any>
    ):LiveData<Any>
}
