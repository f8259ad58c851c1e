/*
 * Forwards every UCService call to a UserRepository created when the proxy is constructed, so
 * callers depend only on the interface and never on the repository type. Each override passes its
 * arguments through unchanged and in the same order. The methods follow two patterns. Methods that
 * return LiveData (and getPeriodicEvaluation) use the elvis operator to throw NullPointerException
 * when the delegate or its result is null. Unit methods use a safe call, so with no delegate they
 * do nothing and their callBack is never invoked. The only state is the single delegate reference,
 * which no method in this class reassigns.
 */
package com.fenritor.app.library.core.api.proxy

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.UCService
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
import com.fenritor.app.library.uc.user.repository.UserRepository

/**
 * Delegating implementation of UCService: every interface method forwards to the private delegate,
 * and the only addition is getName, which returns the runtime class name.
 */
class UCSericeImplProxy :UCService{
    /**
     * Delegate that receives every call. It is declared nullable and mutable, but it is assigned
     * only in init, so after construction it holds the repository created there.
     */
    private var instance: UCService?=null
    init {
        // Each proxy builds its own UserRepository, so two proxies do not share a delegate. The
        // cast throws ClassCastException during construction if the repository does not implement
        // UCService.
        instance=UserRepository() as UCService;
    }

    /**
     * Shows the LiveData pattern used by most overrides: the delegate's LiveData is returned as
     * is. If the delegate is null, or its call returns null despite the non-null return type, the
     * elvis branch throws NullPointerException instead of returning null.
     */
    override fun getTenantId(code: String, callBack: CallBack<TenantModel>): LiveData<TenantModel> {
        return instance?.getTenantId(code,callBack) ?: throw NullPointerException()
    }

    override fun getHouseParking(
        request: HouseParkingRequest,
        callBack: CallBack<List<HouseParkingModel>>
    ) {
        // Shows the Unit pattern: the safe call skips the repository when the delegate is null and
        // raises no error, so the caller's callBack gets no answer in that case.
        instance?.getHouseParking(request,callBack)
    }

    override fun getAppMenuModule(request: AppMenuRequest, callBack: CallBack<AppMenuModel>) {
        instance?.getAppMenuModule(request,callBack)
    }

    override fun getMessListData(
        request: MessagesListRequest,
        callBack: CallBack<MessListPageResult>
    ) {
        instance?.getMessListData(request,callBack)
    }

    override fun getImportantMessListData(
        request: MessagesListRequest,
        callBack: CallBack<MessListPageResult>
    ) {
        instance?.getImportantMessListData(request,callBack)
    }

    override fun AuthByCode(
        request: AuthByCodeRequest,
        callBack: CallBack<AuthByCodeModel>
    ): LiveData<AuthByCodeModel> {
        // The call is forwarded with the request and callBack together, so the callBack and the
        // returned LiveData come from the same repository call.
        return instance?.AuthByCode(request,callBack) ?: throw NullPointerException()
    }

    override fun firstAuthByWechat(
        request: FirstAuthByWechatRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        return instance?.firstAuthByWechat(
            request,
            callBack
        ) ?: throw NullPointerException()
    }

    /**
     * The request type is the lowercase renewToken class imported from the request package. This
     * is a type name here, not a call to the method being overridden.
     */
    override fun renewToken(request: renewToken, callBack: CallBack<UserModel>): LiveData<UserModel> {
        return instance?.renewToken(request,callBack) ?: throw NullPointerException()
    }

    override fun record(request: RecordRequest, callBack: CallBack<Any>): LiveData<Any> {
        return instance?.record(request,callBack) ?: throw NullPointerException()
    }

    override fun getPeriodicEvaluation(
        request: PeriodicEvaluationRequest,
        callBack: CallBack<List<Any>>
    ) {
        // This uses the elvis throw even though the result is Unit. With a delegate present the
        // safe call evaluates to Unit, which is non-null, so nothing is thrown. With a null
        // delegate it throws NullPointerException, unlike the other Unit methods, which skip the
        // call silently.
        instance?.getPeriodicEvaluation(request,callBack) ?: throw NullPointerException()
    }

    override fun queryUserInfo(account: String, callBack: CallBack<UserInfoModel>) {
        // Unlike userAccount below, this variant takes the same account string but returns
        // nothing, so results arrive only through callBack.
        instance?.queryUserInfo(account,callBack)
    }

    override fun updateUserInfo(request: UpdateUserRequest, callBack: CallBack<Any>) {
        // Takes the same UpdateUserRequest as updateUser further down, but it returns nothing and
        // its callBack is typed Any rather than Boolean.
        instance?.updateUserInfo(request,callBack)
    }

    override fun getNationality(typeKey: String, callBack: CallBack<ArrayList<NationalityModel>>) {
        instance?.getNationality(typeKey,callBack)
    }

    override fun insertProblem(request: ProblemRequest, callBack: CallBack<Any>) {
        instance?.insertProblem(request,callBack)
    }

    override fun insertCar(request: CarRequest, callBack: CallBack<Any>) {
        instance?.insertCar(request,callBack)
    }

    override fun deleteCar(id: String, callBack: CallBack<Any>) {
        instance?.deleteCar(id,callBack)
    }

    override fun queryCarList(member: String, callBack: CallBack<List<CarRequest>>) {
        // The callback element type is CarRequest, the same type passed to insertCar, so listed
        // cars come back as request objects.
        instance?.queryCarList(member,callBack)
    }

    /**
     * Returns the repository's LiveData list unchanged. Whether an empty list is possible is
     * decided by the repository, not by this proxy.
     */
    override fun versionUniCheck(code: String, callBack: CallBack<List<VersionUniInfo>>): LiveData<List<VersionUniInfo>> {
        return instance?.versionUniCheck(code,callBack) ?: throw NullPointerException()
    }
    override fun updateApp(callBack: CallBack<UpdateAppModel>): LiveData<UpdateAppModel> {
       // Takes no input besides callBack, so all lookup parameters come from the repository
       // itself.
       return instance?.updateApp(callBack) ?: throw NullPointerException()
    }

    override fun loginRegCod(
        checkNumRequest: CheckNumRequest,
        timestamp: String,
        authorization: String,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        // timestamp and authorization are both Strings and are forwarded positionally in the
        // declared order. Swapping them at a call site would still compile, so the order must be
        // kept.
        return instance?.loginRegCod(
            checkNumRequest,
            timestamp,
            authorization,
            callBack
        ) ?: throw NullPointerException()
    }

    override fun register(request: RegisterRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        return instance?.register(request, callBack) ?: throw NullPointerException()
    }

    override fun codeLogin(
        phoneLoginRequest: PhoneLoginRequest,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        return instance?.codeLogin(phoneLoginRequest, callBack) ?: throw NullPointerException()
    }

    override fun newUserSetPwd(request: LoginRequest, callBack: CallBack<String>): LiveData<String> {
        return instance?.newUserSetPwd(request, callBack) ?: throw NullPointerException()
    }

    override fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return instance?.forgetPwdCode(phone, callBack) ?: throw NullPointerException()
    }

    override fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return instance?.forgetPwd(request, callBack) ?: throw NullPointerException()
    }

    override fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>) {
        // Same no-op-on-null behavior as the other Unit methods. This one and cancelAccount below
        // do not throw when the delegate is missing.
        instance?.cancelAccountCode(phone,callBack)
    }

    override fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>) {
        // Returns nothing. The Boolean outcome of the cancellation reaches the caller only through
        // callBack.
        instance?.cancelAccount(request,callBack)
    }

    override fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        return instance?.ifRegisted(phone, callBack) ?: throw NullPointerException()
    }

    override fun getCheckNum(
        phone: String,
        callBack: CallBack<CheckNumModel>
    ): LiveData<CheckNumModel> {
        return instance?.getCheckNum(phone, callBack) ?: throw NullPointerException()
    }

    override fun getMessagesToal(
        messagesRequest: MessagesRequest,
        callBack: CallBack<Int>
    ): LiveData<Int> {
        return instance?.getMessagesToal(messagesRequest, callBack) ?: throw NullPointerException()
    }

    override fun getMessagesDetail(
        id: String,
        callBack: CallBack<MessagesDetail>
    ): LiveData<MessagesDetail> {
        return instance?.getMessagesDetail(id, callBack) ?: throw NullPointerException()
    }

    override fun readOne(
        messagesRequest: MessagesReadOneRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return instance?.readOne(messagesRequest, callBack) ?: throw NullPointerException()
    }

    override fun readAll(
        messagesRequest: MessagesReadAllRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        return instance?.readAll(messagesRequest, callBack) ?: throw NullPointerException()
    }

    fun getName(): String {
       // Kotlin classes are final by default and this one is not marked open, so the simple name
       // returned is always this proxy's own class name, never a subclass's.
       return  javaClass.simpleName
    }

    override fun login(
        username: String,
        password: String,
        callBack: CallBack<UserModel>
    ): LiveData<UserModel> {
        // The username and password are forwarded as plain arguments in that order, with no
        // processing in the proxy.
        return instance?.login(username,password,callBack) ?: throw NullPointerException()
    }

    override fun userAccount(
        account: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return instance?.userAccount(account, callBack) ?: throw NullPointerException()
    }

    override fun getUser(
        account: String,
        userNumber: String?,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        // userNumber is nullable and is passed through as is, so a null value reaches the
        // repository unchanged rather than being replaced by a default.
        return instance?.getUser(account,userNumber,callBack) ?: throw NullPointerException()
    }

    override fun userById(userId: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
       // Looks up by userId, while userAccount, getUser and userByEmail look up by account or
       // email. All four hand back the same UserInfoModel type.
       return instance?.userById(userId,callBack) ?: throw NullPointerException()
    }

    override fun userByEmail(
        email: String,
        callBack: CallBack<UserInfoModel>
    ): LiveData<UserInfoModel> {
        return instance?.userByEmail(email,callBack) ?: throw NullPointerException()
    }

    override fun accountExist(account: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        // Answers through both the callBack and the returned LiveData. Both come from the single
        // forwarded call.
        return instance?.accountExist(account,callBack) ?: throw NullPointerException()
    }

    override fun isAdmin(callBack: CallBack<Boolean>): LiveData<Boolean> {
      // Takes no account argument, so which user is checked is left to the repository.
      return  instance?.isAdmin(callBack)  ?: throw NullPointerException()
    }

    override fun userNumberExist(
        account: String,
        userNumber: String?,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        // As in getUser, a null userNumber is forwarded unchanged along with account.
        return instance?.userNumberExist(account,userNumber,callBack) ?: throw NullPointerException()
    }

    override fun updateUser(
        request: UpdateUserRequest,
        callBack: CallBack<Boolean>
    ): LiveData<Boolean> {
        // Boolean-returning counterpart of updateUserInfo. It shares the same request type but
        // exposes its result as LiveData as well as through callBack.
        return instance?.updateUser(request,callBack) ?: throw NullPointerException()
    }
}
