/*
 * Connects the UCService operations for accounts, login, messages, cars, menus, tenants and app
 * updates to UserServiceApi. Each reply is turned into CallBack calls and, for most methods, a new
 * LiveData. Each method builds or forwards a request and gets a reactive stream from serviceApi.
 * It applies RxSchedulers.inIoMain() and subscribes with two Consumers: one reads isState on the
 * reply, the other takes stream errors. Only login, codeLogin, firstAuthByWechat and AuthByCode
 * also pass the returned token to FenritorHttpService.instance.authorToken before notifying the
 * caller. The only state shared across calls is serviceApi, and no subscription is kept, so each
 * callback runs whenever its reply arrives.
 */
package com.fenritor.app.library.uc.user.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.UCService
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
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
import com.fenritor.app.library.uc.user.net.UserServiceApi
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
import com.fenritor.app.library.uc.user.net.request.MessagesReadAllRequest
import com.fenritor.app.library.uc.user.net.request.MessagesReadOneRequest
import com.fenritor.app.library.uc.user.net.request.MessagesRequest
import com.fenritor.app.library.uc.user.net.request.PeriodicEvaluationRequest
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest
import com.fenritor.app.library.uc.user.net.request.ProblemRequest
import com.fenritor.app.library.uc.user.net.request.RecordRequest
import com.fenritor.app.library.uc.user.net.request.RegisterRequest
import com.fenritor.app.library.uc.user.net.request.UpdateAppRequest
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest
import com.fenritor.app.library.uc.user.net.request.renewToken

import io.reactivex.functions.Consumer

import java.util.ArrayList

/**
 * Every method here follows one pattern. If serviceApi is null, nothing is sent and neither
 * callback is ever called. A response with isState false reaches onFaild wrapped in
 * FenritorHttpException, which carries the whole response. A stream error reaches onFaild as the raw
 * Throwable. Where a LiveData is returned, it gets a value only on success, via postValue, so
 * observers see it asynchronously. On failure it stays empty.
 */
class UserRepository : UCService {
    var masterDataApi: UserServiceApi? = null
    /**
     * Fetched once from FenritorHttpService.instance when the repository is built. Because it is a
     * var, replacing it affects only calls made afterwards. A stream already subscribed keeps
     * running on the old instance.
     */
    var serviceApi: UserServiceApi? = FenritorHttpService.instance.getServiceApi(UserServiceApi::class.java)

    /**
     * Unlike every other method, the success data sits one level deeper here. The reply's value is
     * itself a wrapper, and that wrapper's own value is the List<HouseParkingModel> passed to
     * call.
     */
    override fun getHouseParking(request: HouseParkingRequest, callBack: CallBack<List<HouseParkingModel>>) {
        this.serviceApi?.getHouseParking(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    // With RxJava 2, an exception thrown by callBack.call inside this success
                    // Consumer is caught and sent to the error Consumer. So onFaild can follow
                    // call for the same request, and the same holds in every method below.
                    if (it.isState) {
                        callBack.call(it.value.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Returns nothing, so the menu reaches the caller only through callBack.call. Failures arrive
     * through onFaild as in every other method.
     */
    override fun getAppMenuModule(request: AppMenuRequest, callBack: CallBack<AppMenuModel>) {
        var data = MutableLiveData<AppMenuModel>()
        this.serviceApi?.getAppMenuModule(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Looks up user info by account, passed unchanged to serviceApi.queryUserInfo. userAccount,
     * getUser, userById and userByEmail return the same model type through other serviceApi
     * methods and also return LiveData.
     */
    override fun queryUserInfo(account: String, callBack: CallBack<UserInfoModel>) {
        this.serviceApi?.queryUserInfo(account)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Hands the raw reply value to the caller, typed Any. updateUser further down calls the same
     * serviceApi.updateUserInfo but reports a fixed true instead of this value.
     */
    override fun updateUserInfo(request: UpdateUserRequest, callBack: CallBack<Any>) {
        this.serviceApi?.updateUserInfo(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * typeKey is forwarded unchanged. The success value is given to the caller as the
     * java.util.ArrayList type the interface declares, which is why that class is imported
     * explicitly.
     */
    override fun getNationality(typeKey: String, callBack: CallBack<ArrayList<NationalityModel>>) {
        this.serviceApi?.getNationality(typeKey)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Submits a ProblemRequest. Whatever value the reply carries goes to call typed as Any, and
     * its shape is not checked here.
     */
    override fun insertProblem(request: ProblemRequest, callBack: CallBack<Any>) {
        this.serviceApi?.insertProblem(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Sends the car as a request body. The related deleteCar and queryCarList below instead put
     * their key into the URL path.
     */
    override fun insertCar(request: CarRequest, callBack: CallBack<Any>) {
        this.serviceApi?.insertCar(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Pages through messages with a MessagesListRequest. getImportantMessListData takes the same
     * request type and yields the same MessListPageResult, but calls a different serviceApi
     * method.
     */
    override fun getMessListData(request: MessagesListRequest, callBack: CallBack<MessListPageResult>) {
        this.serviceApi?.getMessListData(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Same request and result types as getMessListData. Only the serviceApi method differs, so
     * paging fields behave as that request object defines them.
     */
    override fun getImportantMessListData(request: MessagesListRequest, callBack: CallBack<MessListPageResult>) {
        this.serviceApi?.getImportantMessListData(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * A new MutableLiveData is made on every call and returned as read-only LiveData before the
     * reply arrives. It starts empty, and observers of one call never see the result of another
     * call.
     */
    override fun AuthByCode(request: AuthByCodeRequest, callBack: CallBack<AuthByCodeModel>): LiveData<AuthByCodeModel> {
        var data = MutableLiveData<AuthByCodeModel>()
        this.serviceApi?.AuthByCode(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        // A successful reply may carry a null userInfo. In that case no token is
                        // passed on, but call and postValue still receive the whole model.
                        if(it.value.userInfo!=null){
                            // authorToken runs before callBack.call, so callback code runs only
                            // after the token has been handed to FenritorHttpService.
                            FenritorHttpService.instance.authorToken(it.value.userInfo.token)
                        }
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })

        return data
    }

    /**
     * Unlike AuthByCode, the token is read straight from the returned UserModel rather than from a
     * nested userInfo. The order is authorToken, then call, then postValue.
     */
    override fun firstAuthByWechat(request: FirstAuthByWechatRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        this.serviceApi?.firstAuthByWechat(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        FenritorHttpService.instance.authorToken(it.value.token)
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * The parameter type is the renewToken class imported from the request package, not this
     * method. On success the UserModel goes to the caller, but, unlike login and codeLogin, its
     * token is not passed to authorToken here.
     */
    override fun renewToken(request: renewToken, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        this.serviceApi?.renewToken(request)?.compose(RxSchedulers.inIoMain())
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
     * Sends a RecordRequest. The success value is untyped (Any) both in the callback and in the
     * returned LiveData.
     */
    override fun record(request: RecordRequest, callBack: CallBack<Any>): LiveData<Any> {
        var data = MutableLiveData<Any>()
        this.serviceApi?.record(request)?.compose(RxSchedulers.inIoMain())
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
     * Returns nothing, and the list elements are typed Any, so any cast to a concrete model is
     * left to the callback.
     */
    override fun getPeriodicEvaluation(request: PeriodicEvaluationRequest, callBack: CallBack<List<Any>>) {
        this.serviceApi?.getPeriodicEvaluation(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The id is put into a fixed path, and the whole path goes to serviceApi.deleteCar. The path,
     * not a request body, selects the car.
     */
    override fun deleteCar(id: String, callBack: CallBack<Any>) {
        // id is inserted as is, with no encoding. For example, id 42 gives
        // /member/api/car/v1/delete/42, while an id that contains a slash would add extra path
        // segments.
        this.serviceApi?.deleteCar("/member/api/car/v1/delete/${id}")?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * The result list reuses CarRequest, the same class insertCar sends, as its element type.
     */
    override fun queryCarList(member: String, callBack: CallBack<List<CarRequest>>) {
        // member is inserted the same way. For example, member m1 gives
        // /member/api/car/v1/queryCarListByMemberId/m1.
        this.serviceApi?.queryCarList("/member/api/car/v1/queryCarListByMemberId/${member}")?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Logs in with a PhoneLoginRequest built by the caller. On success the order is authorToken
     * with the returned token, then call, then postValue.
     */
    override fun codeLogin(phoneLoginRequest: PhoneLoginRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        this.serviceApi?.codeLogin(phoneLoginRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        FenritorHttpService.instance.authorToken(it.value.token)
                        callBack.call(it.value)
                        data.postValue(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Sends a LoginRequest, the same type login builds from username and password. The String
     * value is given to both the callback and the LiveData.
     */
    override fun newUserSetPwd(request: LoginRequest, callBack: CallBack<String>): LiveData<String> {
        var data = MutableLiveData<String>()
        this.serviceApi?.newUserSetPwd(request)?.compose(RxSchedulers.inIoMain())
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
     * The name is kept as the interface declares it. The Int value from the reply is passed on
     * unchanged, and nothing here checks its range.
     */
    override fun getMessagesToal(messagesRequest: MessagesRequest, callBack: CallBack<Int>): LiveData<Int> {
        var data = MutableLiveData<Int>()
        this.serviceApi?.getMessagesToal(messagesRequest)?.compose(RxSchedulers.inIoMain())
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
     * The id is forwarded unchanged as the only argument to serviceApi.getMessagesDetail.
     */
    override fun getMessagesDetail(id: String, callBack: CallBack<MessagesDetail>): LiveData<MessagesDetail> {
        var data = MutableLiveData<MessagesDetail>()
        this.serviceApi?.getMessagesDetail(id)?.compose(RxSchedulers.inIoMain())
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
     * Only the id field of the request is sent. The string template turns it into its text, so any
     * other fields of MessagesReadOneRequest are ignored.
     */
    override fun readOne(messagesRequest: MessagesReadOneRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.readOne("${messagesRequest.id}")?.compose(RxSchedulers.inIoMain())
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
     * Likewise, only messagesRequest.type is sent, converted to text by the template. The Boolean
     * from the reply is passed on unchanged.
     */
    override fun readAll(messagesRequest: MessagesReadAllRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.readAll("${messagesRequest.type}")?.compose(RxSchedulers.inIoMain())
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
     * phone is forwarded unchanged. The Boolean is taken from the reply value, not derived here.
     */
    override fun ifRegisted(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.ifRegisted(phone)?.compose(RxSchedulers.inIoMain())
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
     * Builds a CheckNumRequest with only phone set. Any other fields keep whatever values the
     * class gives them on construction.
     */
    override fun getCheckNum(phone: String, callBack: CallBack<CheckNumModel>): LiveData<CheckNumModel> {
        var data = MutableLiveData<CheckNumModel>()
        var checkNumRequest = CheckNumRequest()
        checkNumRequest.phone = phone
        this.serviceApi?.getCheckNum(checkNumRequest)?.compose(RxSchedulers.inIoMain())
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
     * Takes no input. It sends a newly built UpdateAppRequest whose fields are all left as its
     * constructor sets them.
     */
    override fun updateApp(callBack: CallBack<UpdateAppModel>): LiveData<UpdateAppModel> {
        var data = MutableLiveData<UpdateAppModel>()
        var checkNumRequest = UpdateAppRequest()
        this.serviceApi?.updateApp(checkNumRequest)?.compose(RxSchedulers.inIoMain())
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
     * code is forwarded unchanged. The list in the reply is passed on as is, and may be empty if
     * the server sends an empty list.
     */
    override fun versionUniCheck(code: String, callBack: CallBack<List<VersionUniInfo>>): LiveData<List<VersionUniInfo>> {
        var data = MutableLiveData<List<VersionUniInfo>>()
        this.serviceApi?.versionUniCheck(code)?.compose(RxSchedulers.inIoMain())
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
     * Here postValue runs before callBack.call, the reverse of the earlier methods. If call
     * throws, the LiveData has already received the value. In methods where call comes first, a
     * throwing call skips postValue.
     */
    override fun getTenantId(code: String, callBack: CallBack<TenantModel>): LiveData<TenantModel> {
        var data = MutableLiveData<TenantModel>()
        // code goes into the path unencoded. For example, code abc gives
        // /datasource/api/saas/v1/tenant/getByCode/abc.
        var url="/datasource/api/saas/v1/tenant/getByCode/$code"

        this.serviceApi?.getTenantId(url)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }


    /**
     * Copies username and password into a new LoginRequest. On success the order is authorToken,
     * then postValue, then call, so the LiveData is fed even if call throws.
     */
    override fun login(username: String, password: String, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        var loginRequest = LoginRequest()
        loginRequest.username = username
        loginRequest.password = password
        this.serviceApi?.login(loginRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer { loginResponse ->
                    if (loginResponse.isState) {
                        FenritorHttpService.instance.authorToken(loginResponse.value.token)
                        data.postValue(loginResponse.value)
                        callBack.call(loginResponse.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(loginResponse))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Has no override, so it is not part of UCService and can be reached only through a
     * UserRepository reference. Unlike the other methods, it gives the whole reply, not its value,
     * to both the callback and the LiveData.
     */
    fun changePassword(account: String, oldPwd: String, newPwd: String, userNumber: String, callBack: CallBack<BaseResponse<*>>): LiveData<BaseResponse<*>> {
        var data = MutableLiveData<BaseResponse<*>>()
        // ChangePwdRequest takes newPwd before oldPwd, the reverse of this method's parameter
        // order. Swapping them here would send the passwords in the wrong fields.
        var changePwdRequest = ChangePwdRequest(account, newPwd, oldPwd, userNumber)
        this.serviceApi?.changePassword(changePwdRequest)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it)
                        callBack.call(it)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * account is forwarded unchanged. The value is posted before call, so the LiveData is fed even
     * if the callback throws.
     */
    override fun userAccount(account: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        var data = MutableLiveData<UserInfoModel>()
        this.serviceApi?.userAccount(account)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * userNumber may be null and is forwarded unchanged to serviceApi.getUser together with
     * account.
     */
    override fun getUser(account: String, userNumber: String?, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        var data = MutableLiveData<UserInfoModel>()
        this.serviceApi?.getUser(account, userNumber)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Calls serviceApi.getUserById with userId unchanged. The method names differ between this
     * class and the API.
     */
    override fun userById(userId: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        var data = MutableLiveData<UserInfoModel>()
        this.serviceApi?.getUserById(userId)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Calls serviceApi.getUserByEmail with email unchanged. Nothing here checks its format.
     */
    override fun userByEmail(email: String, callBack: CallBack<UserInfoModel>): LiveData<UserInfoModel> {
        var data = MutableLiveData<UserInfoModel>()
        this.serviceApi?.getUserByEmail(email)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Calls serviceApi.isAccountExist. The Boolean comes from the reply value, so a failed request
     * gives onFaild, not false.
     */
    override fun accountExist(account: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.isAccountExist(account)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Takes no arguments. Which user is checked is not chosen in this method.
     */
    override fun isAdmin(callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.isAdmin()?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * userNumber may be null and is forwarded as is with account. As with accountExist, a failed
     * request never shows up as false.
     */
    override fun userNumberExist(account: String, userNumber: String?, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.isUserNumberExist(account, userNumber)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Uses the same serviceApi.updateUserInfo call as updateUserInfo. Here the reply value is
     * dropped and true is reported, so the caller learns only that isState was true.
     */
    override fun updateUser(request: UpdateUserRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.updateUserInfo(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * timestamp and authorization go to serviceApi.loginAndRegCode as separate arguments next to
     * the body. Nothing here computes or checks them, so the caller must supply both.
     */
    override fun loginRegCod(checkNumRequest: CheckNumRequest, timestamp: String, authorization: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.loginAndRegCode(checkNumRequest, timestamp, authorization)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Sends a caller-built RegisterRequest. The returned UserModel is not passed to authorToken,
     * unlike the login methods.
     */
    override fun register(request: RegisterRequest, callBack: CallBack<UserModel>): LiveData<UserModel> {
        var data = MutableLiveData<UserModel>()
        this.serviceApi?.register(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(it.value)
                        callBack.call(it.value)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Wraps phone in a PhoneLoginRequest, the type codeLogin takes, with only phone set. A success
     * reports true, and the reply value is dropped.
     */
    override fun forgetPwdCode(phone: String, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        var request =PhoneLoginRequest()
        request.phone = phone
        this.serviceApi?.forgetPwdCode(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Sends a caller-built ForgetPwdRequest. The reply value is dropped and true is reported on
     * success.
     */
    override fun forgetPwd(request: ForgetPwdRequest, callBack: CallBack<Boolean>): LiveData<Boolean> {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.forgetPwd(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
        return data
    }

    /**
     * Wraps phone in a CancelAccountRequest with only phone set. The method returns nothing, so
     * the outcome is seen only as call(true) or onFaild.
     */
    override fun cancelAccountCode(phone: String, callBack: CallBack<Boolean>) {
        var request =CancelAccountRequest()
        request.phone = phone
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.cancelAccountCode(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }

    /**
     * Unlike cancelAccountCode, takes a CancelAccountRequest the caller has filled. Again the
     * outcome reaches the caller only through the callback.
     */
    override fun cancelAccount(request: CancelAccountRequest, callBack: CallBack<Boolean>) {
        var data = MutableLiveData<Boolean>()
        this.serviceApi?.cancelAccount(request)?.compose(RxSchedulers.inIoMain())
                ?.subscribe(Consumer {
                    if (it.isState) {
                        data.postValue(true)
                        callBack.call(true)
                    } else {
                        callBack.onFaild(FenritorHttpException(it))
                    }
                }, Consumer { callBack.onFaild(it) })
    }
}
