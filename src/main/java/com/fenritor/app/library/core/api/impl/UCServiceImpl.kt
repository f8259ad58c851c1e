/*
 * Implements UCService by forwarding each call to the UCSericeImplProxy stored in proxy, with its
 * arguments unchanged and in the same order. Two shapes of method coexist. Some return Unit and
 * report only through the supplied CallBack, while others also return the LiveData the proxy gives
 * back, so a caller may observe that LiveData, use the callback, or both. Nothing is validated,
 * cached or reordered here, and nullable arguments such as userNumber are passed on as null. The
 * only state is the proxy reference and the name property derived from the runtime class.
 */
package com.fenritor.app.library.core.api.impl

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.UCService
import com.fenritor.app.library.core.api.proxy.UCSericeImplProxy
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

class UCServiceImpl : UCService {
    /**
     * Recomputed on every read from the runtime class. Because UCServiceImpl is not declared open,
     * it is final in Kotlin, so this always yields "UCServiceImpl".
     */
    val name: String
        get() = this.javaClass.simpleName

    /**
     * Each instance builds its own proxy at construction. Being a public var, it can be replaced
     * later, and every subsequent call on this instance then goes to the replacement.
     */
    var proxy: UCSericeImplProxy = UCSericeImplProxy()

    /**
     * Unit-returning methods like this one give the caller nothing to observe; the list of
     * HouseParkingModel arrives only through callBack.
     */
    override fun getHouseParking(
        request: HouseParkingRequest,
        callBack: CallBack<List<HouseParkingModel>>
    ) {
        proxy.getHouseParking(request, callBack)
    }

    override fun getAppMenuModule(request: AppMenuRequest, callBack: CallBack<AppMenuModel>) {
        proxy.getAppMenuModule(request,callBack)
    }

    override fun getMessListData(
        request: MessagesListRequest,
        callBack: CallBack<MessListPageResult>
    ) {
        proxy.getMessListData(request,callBack)
    }

    /**
     * Takes the same MessagesListRequest type as getMessListData but calls a distinct proxy
     * method, so the two lists are fetched separately and each callback receives its own
     * MessListPageResult.
     */
    override fun getImportantMessListData(
        request: MessagesListRequest,
        callBack: CallBack<MessListPageResult>
    ) {
        proxy.getImportantMessListData(request,callBack)
    }

    /**
     * Returns the proxy's LiveData itself and adds no wrapper, so whatever the proxy posts to it
     * is what observers see, alongside the callback.
     */
    override fun AuthByCode(
        request: AuthByCodeRequest,
        callBack: CallBack<AuthByCodeModel>
    ): LiveData<AuthByCodeModel> {
        return proxy.AuthByCode(request, callBack)
    }

    override fun firstAuthByWechat(
        request: FirstAuthByWechatRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        return proxy.firstAuthByWechat(request, callBack)
    }

    override fun renewToken(request: renewToken, callBack: CallBack<UserModel>): LiveData<UserModel> {
        return proxy.renewToken(request, callBack)
    }

    /**
     * Although the result type is Any, the proxy's LiveData is passed back untouched, so observers
     * receive whatever value the proxy emits.
     */
    override fun record(request: RecordRequest, callBack: CallBack<Any>): LiveData<Any> {
        return proxy.record(request,callBack)
    }

    override fun getPeriodicEvaluation(
        request: PeriodicEvaluationRequest,
        callBack: CallBack<List<Any>>
    ) {
        proxy.getPeriodicEvaluation(request, callBack)
    }

    /**
     * queryUserInfo returns Unit, while userAccount and getUser below deliver the same
     * UserInfoModel type and also return LiveData; pick the variant whose return shape the caller
     * needs.
     */
    override fun queryUserInfo(account: String, callBack: CallBack<UserInfoModel>) {
        proxy.queryUserInfo(account,callBack)
    }

    override fun updateUserInfo(request:UpdateUserRequest,callBack: CallBack<Any>) {
        proxy.updateUserInfo(request,callBack)
    }

    /**
     * The callback is typed with java.util.ArrayList rather than List, so the value delivered to
     * it must be that concrete class.
     */
    override fun getNationality(
        typeKey: String,
        callBack: CallBack<java.util.ArrayList<NationalityModel>>
    ) {
        proxy.getNationality(typeKey,callBack)
    }

    override fun insertProblem(request: ProblemRequest, callBack: CallBack<Any>) {
        proxy.insertProblem(request, callBack)
    }

    override fun insertCar(request: CarRequest, callBack: CallBack<Any>) {
        proxy.insertCar(request, callBack)
    }

    override fun deleteCar(id: String, callBack: CallBack<Any>) {
        proxy.deleteCar(id, callBack)
    }

    /**
     * The car list is delivered as CarRequest objects, the same type insertCar sends, and the
     * member string is forwarded without checks.
     */
    override fun queryCarList(member: String, callBack: CallBack<List<CarRequest>>) {
        proxy.queryCarList(member, callBack)
    }

    /**
     * timestamp and authorization are separate from the CheckNumRequest and go to the proxy in
     * this order. Swapping them would not be caught by the compiler, because both are String.
     */
    override fun loginRegCod(checkNumRequest: CheckNumRequest, timestamp: String, authorization: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return proxy.loginRegCod(checkNumRequest, timestamp, authorization, callBack)
    }


    override fun register(request: RegisterRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        return proxy.register(request, callBack)
    }

    override fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return proxy.forgetPwdCode(phone, callBack)
    }

    override fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return proxy.forgetPwd(request, callBack)
    }

    /**
     * The two cancel-account calls return nothing, like the other Unit methods. Nothing here
     * enforces any order between cancelAccountCode and cancelAccount.
     */
    override fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>) {
        proxy.cancelAccountCode(phone, callBack)
    }

    override fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>) {
        proxy.cancelAccount(request, callBack)
    }

    override fun getMessagesToal(
        messagesRequest: MessagesRequest,
        callBack: CallBack<Int>
    ): LiveData<Int> {
        return proxy.getMessagesToal(messagesRequest, callBack)
    }

    override fun getMessagesDetail(
        id: String,
        callBack: CallBack<MessagesDetail>
    ): LiveData<MessagesDetail> {
        return proxy.getMessagesDetail(id, callBack)
    }

    override fun readOne(
        messagesRequest: MessagesReadOneRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return proxy.readOne(messagesRequest,callBack)
    }

    override fun readAll(
        messagesRequest: MessagesReadAllRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return proxy.readAll(messagesRequest,callBack)
    }

    override fun codeLogin(
        phoneLoginRequest: PhoneLoginRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        return proxy.codeLogin(phoneLoginRequest,callBack)
    }

    override fun newUserSetPwd(
        request: LoginRequest,
        callBack: CallBack<String>
    ): LiveData<String> {
        return proxy.newUserSetPwd(request,callBack)
    }

    override fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return proxy.ifRegisted(phone,callBack)
    }

    override fun getCheckNum(
        phone: String,
        callBack: CallBack<CheckNumModel>
    ): LiveData<CheckNumModel> {
        return proxy.getCheckNum(phone,callBack)
    }

    /**
     * Takes no request at all; only the callback is forwarded.
     */
    override fun updateApp(callBack: CallBack<UpdateAppModel>): LiveData<UpdateAppModel> {
        return proxy.updateApp(callBack)
    }

    override fun versionUniCheck(
        code: String,
        callBack: CallBack<List<VersionUniInfo>>
    ): LiveData<List<VersionUniInfo>> {
        return proxy.versionUniCheck(code,callBack)
    }

    override fun login(
        username: String,
        password: String,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        return proxy.login(username, password, callBack)
    }

    override fun userAccount(
        account: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return proxy.userAccount(account,callBack)
    }

    /**
     * userNumber may be null and is forwarded as is; userNumberExist below takes the same pair of
     * account plus nullable userNumber.
     */
    override fun getUser(
        account: String,
        userNumber: String?,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return proxy.getUser(account, userNumber,callBack)
    }

    override fun userById(
        userId: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return proxy.userById(userId,callBack)
    }

    override fun userByEmail(
        email: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return proxy.userByEmail(email,callBack)
    }

    override fun accountExist(
        account: String,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return proxy.accountExist(account,callBack)
    }

    /**
     * Receives no identifying arguments, so this class supplies nothing beyond the callback to
     * decide the answer.
     */
    override fun isAdmin(callBack: CallBack<Boolean>): LiveData<Boolean> {
        return proxy.isAdmin(callBack)
    }

    override fun userNumberExist(
        account: String,
        userNumber: String?,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return proxy.userNumberExist(account, userNumber, callBack)
    }

    /**
     * updateUser and updateUserInfo both take an UpdateUserRequest, but they differ in callback
     * type (Boolean versus Any) and in whether LiveData is returned.
     */
    override fun updateUser(
        request: UpdateUserRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return proxy.updateUser(request,callBack)
    }

    /**
     * Like the rest, this last forwarder returns the proxy's LiveData for the given code
     * unchanged.
     */
    override fun getTenantId(
        code: String,
        callBack: CallBack<TenantModel>
    ): LiveData<TenantModel> {
        return proxy.getTenantId(code,callBack)
    }
}
