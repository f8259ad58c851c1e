package com.fenritor.app.pmc.user.core.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.util.ActivityUtil;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.utils.RequestSignUtil;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.AuthByCodeModel;
import com.fenritor.app.library.uc.user.model.CheckNumModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.library.uc.user.net.request.AuthByCodeRequest;
import com.fenritor.app.library.uc.user.net.request.CheckNumRequest;
import com.fenritor.app.library.uc.user.net.request.FirstAuthByWechatRequest;
import com.fenritor.app.library.uc.user.net.request.ForgetPwdRequest;
import com.fenritor.app.library.uc.user.net.request.LoginRequest;
import com.fenritor.app.library.uc.user.net.request.PhoneLoginRequest;
import com.fenritor.app.library.uc.user.net.request.RegisterRequest;
import com.fenritor.app.library.uc.user.net.request.renewToken;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.fenritor.app.pmc.user.core.repository.UserRepository;

import io.dcloud.common.util.Md5Utils;

import java.util.List;
import java.util.Objects;

/**
 * Each call returns its own LiveData rather than a shared field, so observers must subscribe to
 * the value a call returns; the fields hold only reusable request objects and service handles.
 */
public class UserViewModel extends BaseViewModel {
    private static final String TAG = "UserViewModel";

    /**
     * Filled by ARouter.getInstance().inject(this) in the constructor, where the generated
     * injector casts the target and assigns the service navigated to at "/user/service";
     * getAllHouse and getAdvertisingList dereference it without a null check.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    private LiveData<UserModel> mUserModel;
    /**
     * Replaced by the LiveData that mUCService.getCheckNum returns on every getCheckNum call.
     */
    private LiveData<CheckNumModel> checkNumModelLiveData;
    /**
     * Stays null until getPhoneLoginRequest or setPhoneLoginRequest runs; codeLogin sends this
     * object directly, and forgetPwd reads its mobile, code and password.
     */
    private PhoneLoginRequest phoneLoginRequest = null;
    /**
     * Created only by getAppMenuRequest; getAppMenuModule sends whatever the caller has set on it.
     */
    private AppMenuRequest appMenuRequest;
    /**
     * Built once here and again by init(); every uc call in this class goes through mUCService,
     * looked up under the "uc" key.
     */
    private UserRepository mUsersRepo = new UserRepository();
    private UCService mUCService = (UCService) ServiceManager.Companion.obtain().getService("uc");
    private FirstAuthByWechatRequest firstAuthByWechatRequest;
    /**
     * Created only by getHouseRequest; getAllHouse overwrites its page and pageSize before each
     * send.
     */
    private MyHouseRequest houseRequest;
    /**
     * Looked up under the "member" key and used for the house and advertising queries.
     */
    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");

    public UserViewModel() {
        // Injection has to run here, before any method reads userModuleService.
        ARouter.getInstance().inject(this);
    }

    public PhoneLoginRequest getPhoneLoginRequest() {
        // Lazily created so the screen and codeLogin/forgetPwd share one instance that the screen
        // fills before sending.
        if (phoneLoginRequest == null) {
            phoneLoginRequest = new PhoneLoginRequest();
        }
        return phoneLoginRequest;
    }

    public AppMenuRequest getAppMenuRequest() {
        if (appMenuRequest == null) {
            appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    public void setPhoneLoginRequest(PhoneLoginRequest phoneLoginRequest) {
        // Replaces the shared instance; codeLogin and forgetPwd read whichever object is stored at
        // the time they run.
        this.phoneLoginRequest = phoneLoginRequest;
    }

    public void init() {
        // Swaps in a fresh repository and re-fetches the uc service, replacing the instances the
        // field initializers made; the cached request fields are left as they are.
        mUsersRepo = new UserRepository();
        mUCService = (UCService) ServiceManager.Companion.obtain().getService("uc");
    }

    /**
     * 刷新token
     */
    public LiveData<UserModel> renewToken(String userId) {
        // Observers receive the renewed UserModel on success and null on most failures; when the
        // failure carries the "401" code nothing is posted and the local session is torn down
        // instead.
        MutableLiveData<UserModel> liveData = new MutableLiveData<>();
        renewToken renewToken = new renewToken();
        // Only the user id is set on the request.
        renewToken.setUserId(userId);
        mUCService.renewToken(renewToken, new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                liveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Only a FenritorHttpException carries a response to inspect; any other throwable
                // simply posts null.
                if (throwable instanceof FenritorHttpException) {
                    FenritorHttpException httpException = (FenritorHttpException) throwable;
                    // Guards the cast and getCode calls below: if the response data is null or not
                    // a BaseResponse, the resulting exception is caught, the response message is
                    // toasted and null is posted.
                    try {
                        // Either the outer response code or the code inside its data counts; the
                        // outer check comes first, so an outer match short-circuits before the
                        // cast is tried.
                        if ("401".equals(httpException.getResponse().getCode()) || "401".equals(((BaseResponse) httpException.getResponse().getData()).getCode())) {
                            // Each per-user preference key is the current user id followed by a
                            // fixed suffix, e.g. id "u1" gives "u1SP_KEY_USER"; all are blanked
                            // while getUserId() is still read before UserServiceManager.clear()
                            // runs.
                            UserServiceManager.getInstance().cleanHistoryDivide();
                            SPUtils.put(BasicApplication.getInstance(), UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_HOUSE", "");
                            SPUtils.put(BasicApplication.getInstance(), UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_DIVIDE", "");
                            SPUtils.put(BasicApplication.getInstance(), UserServiceManager.getInstance().getUserId() + "SP_KEY_SWITCH_HOUSE", "");
                            SPUtils.put(BasicApplication.getInstance(), UserServiceManager.getInstance().getUserId() + "SP_KEY_SELECTED_CITY", "");
                            SPUtils.put(BasicApplication.getInstance(), UserServiceManager.getInstance().getUserId() + "SP_KEY_USER", "");
                            // This key has no user-id prefix, so it is cleared regardless of which
                            // user was signed in.
                            SPUtils.put(BasicApplication.getInstance(), "KEY_USERID", "");
                            UserServiceManager.getInstance().clear();
                            // The account bound at login is unbound before the login screen is
                            // opened and ActivityUtil.finishActivitysLastContain runs.
                            CommonApplication.getInstance().unbindAccount();
                            ARouter.getInstance().build("/user/LoginActivity").navigation();
                            ActivityUtil.finishActivitysLastContain();
                        } else {
                            // Other HTTP failures post null without a toast or a ThrowableParser
                            // call.
                            liveData.postValue(null);
                        }
                    } catch (Exception e) {
                        ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getMsg());
                        liveData.postValue(null);
                    }
                } else {
                    liveData.postValue(null);
                }
            }
        });
        return liveData;
    }

    /**
     * Queries the profile for the user id already stored in UserServiceManager, so a login must
     * have saved it first; on failure nothing is posted and the error only goes to
     * ThrowableParser.
     */
    public LiveData<UserInfoModel> getUserInfo() {
        showLoading();
        MutableLiveData<UserInfoModel> liveData = new MutableLiveData<>();
        mUCService.queryUserInfo(UserServiceManager.getInstance().getUserId(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel userInfoModel) {
                hideLoading();
                // The id from the response is written back before the profile itself, replacing
                // the stored value.
                UserServiceManager.getInstance().saveUserId(userInfoModel.getId());
                UserServiceManager.getInstance().saveUserInfo(userInfoModel);
                liveData.postValue(userInfoModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Same query as getUserInfo but with no loading indicator; any failure, whatever its cause,
     * opens the login screen before the error is handed to ThrowableParser.
     */
    public LiveData<UserInfoModel> getUserInfoNoLoading() {
        MutableLiveData<UserInfoModel> liveData = new MutableLiveData<>();
        mUCService.queryUserInfo(UserServiceManager.getInstance().getUserId(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel userInfoModel) {
                UserServiceManager.getInstance().saveUserId(userInfoModel.getId());
                UserServiceManager.getInstance().saveUserInfo(userInfoModel);
                liveData.postValue(userInfoModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ARouter.getInstance().build("/user/LoginActivity").navigation();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 根据手机号获取验证码
     */
    public LiveData<Boolean> getCheckNum(String phone) {
        // The CheckNumModel is not forwarded; observers get true on success and false on failure.
        showLoading();
        MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
        checkNumModelLiveData = mUCService.getCheckNum(phone, new CallBack<CheckNumModel>() {
            @Override
            public void call(CheckNumModel checkNumModel) {
                hideLoading();
                booleanLiveData.postValue(true);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                booleanLiveData.postValue(false);
                ThrowableParser.onFailed(throwable);
            }
        });
        return booleanLiveData;
    }

    /**
     * 验证手机号是否注册
     */
    public LiveData<Boolean> ifRegisted(String phone) {
        MutableLiveData<Boolean> userModelLiveData = new MutableLiveData<>();
        // The caller observes the LiveData returned by mUCService.ifRegisted itself; this callback
        // only routes failures to ThrowableParser.
        return mUCService.ifRegisted(phone, new CallBack<Boolean>() {
            @Override
            public void call(Boolean registed) {
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    /**
     * 验证码登录
     */
    public MutableLiveData<UserModel> codeLogin() {
        // Sends the phoneLoginRequest field as it stands. A non-null result saves user id, token,
        // model and account and binds the account; a null result is still posted.
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        mUCService.codeLogin(phoneLoginRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                hideLoading();
                if (null != userModel) {
                    UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                    UserServiceManager.getInstance().saveToken(userModel.getToken());
                    UserServiceManager.getInstance().saveUserModel(userModel);
                    UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                    CommonApplication.getInstance().bindAccount(userModel.getUserId(), userModel.getAccount());
                }
                userModelLiveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // A FenritorHttpException whose response code is "44501" ends here with no report,
                // while every other failure goes to ThrowableParser; on no failure path is
                // anything posted.
                if (throwable instanceof FenritorHttpException && "44501".equals(((FenritorHttpException) throwable).getResponse().getCode())) {
                    return;
                }
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * APP新用户设置密码
     */
    public LiveData<String> newUserSetPwd(String pwd) {
        // The password is placed in the request unchanged and, on success, the same value is
        // passed to savePassword; the server's string reply is posted.
        showLoading();
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        LoginRequest request = new LoginRequest();
        request.setPassword(pwd);
        mUCService.newUserSetPwd(request, new CallBack<String>() {
            @Override
            public void call(String s) {
                hideLoading();
                UserServiceManager.getInstance().savePassword(pwd);
                mutableLiveData.postValue(s);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return mutableLiveData;
    }

    /**
     * App版本升级
     */
    public LiveData<UpdateAppModel> updateApp() {
        // No loading indicator; failures are reported but nothing is posted, so observers only
        // ever receive a successful UpdateAppModel.
        MutableLiveData<UpdateAppModel> updateAppModelMutableLiveData = new MutableLiveData<>();
        mUCService.updateApp(new CallBack<UpdateAppModel>() {
            @Override
            public void call(UpdateAppModel updateAppModel) {
                updateAppModelMutableLiveData.postValue(updateAppModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return updateAppModelMutableLiveData;
    }

    /**
     * 账号密码登录
     */
    public MutableLiveData<UserModel> accountLogin(String account, String pwd) {
        // The wire password is Md5Utils.md5LowerCase(pwd) while savePassword keeps pwd as given;
        // autoLogin passes its pwd to login unchanged, so a caller replaying the saved value there
        // must hash it first to send what this method sends.
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        // Success stores user id, token, model, account and the unhashed password, then binds the
        // account before posting.
        mUCService.login(account, Md5Utils.md5LowerCase(pwd), new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                hideLoading();
                UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                UserServiceManager.getInstance().saveToken(userModel.getToken());
                UserServiceManager.getInstance().saveUserModel(userModel);
                UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                UserServiceManager.getInstance().savePassword(pwd);
                CommonApplication.getInstance().bindAccount(userModel.getUserId(), userModel.getAccount());
                userModelLiveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }

        });
        return userModelLiveData;
    }

    /**
     * 自动登录
     */
    public MutableLiveData<UserModel> autoLogin(String account, String pwd) {
        // No loading indicator and no bindAccount call; failure posts null before reporting, so
        // observers can branch on a null model.
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        mUCService.login(account, pwd, new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                UserServiceManager.getInstance().saveToken(userModel.getToken());
                UserServiceManager.getInstance().saveUserModel(userModel);
                UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                UserServiceManager.getInstance().savePassword(pwd);
                userModelLiveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                userModelLiveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }

        });
        return userModelLiveData;
    }

    /**
     * 获取登录短信验证码
     */
    public LiveData<Boolean> getLoginRegCode(String mobile) {
        // Observers get the server's Boolean on success and false on failure.
        MutableLiveData<Boolean> userModelLiveData = new MutableLiveData<>();
        CheckNumRequest checkNumRequest = new CheckNumRequest();
        checkNumRequest.setPhone(mobile);
        // Read once so that the timestamp inside the signature and the one sent with the request
        // are the same string.
        long timestamp = System.currentTimeMillis();
        // RequestSignUtil.getSignDataPost receives the endpoint path, the request serialized to
        // JSON with WriteMapNullValue so null fields appear as JSON nulls, and the timestamp as a
        // decimal string.
        String sign = RequestSignUtil.getSignDataPost("/member/api/member/v1/sendNewVerifyCodeSMS", JSON.toJSONString(checkNumRequest, SerializerFeature.WriteMapNullValue), timestamp + "");
        Log.d("taggg2", sign + "");
        mUCService.loginRegCod(checkNumRequest, timestamp + "", sign, new CallBack<Boolean>() {
            @Override
            public void call(Boolean loginRegCod) {
                userModelLiveData.postValue(loginRegCod);
            }

            @Override
            public void onFaild(Throwable throwable) {
                userModelLiveData.postValue(false);
                ThrowableParser.onFailed(throwable);
                Log.d("taggg", throwable.toString() + "");
            }
        });
        return userModelLiveData;
    }

    /**
     * 用户注册
     */
    public LiveData<UserModel> register(String phone, String code, String pwd) {
        // Password goes in the request unhashed and is saved as given; only model, account and
        // password are stored here, not user id or token, and no account is bound.
        showLoading();
        MutableLiveData<UserModel> userModelLiveData = new MutableLiveData<>();
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setMobile(phone);
        registerRequest.setCode(code);
        registerRequest.setPassword(pwd);
        mUCService.register(registerRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                hideLoading();
                UserServiceManager.getInstance().saveUserModel(userModel);
                UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                UserServiceManager.getInstance().savePassword(pwd);
                userModelLiveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * 获取忘记密码验证码
     */
    public LiveData<Boolean> forgetPwdCode(String mobile) {
        // No loading indicator; observers get the server's Boolean or false on failure.
        MutableLiveData<Boolean> userModelLiveData = new MutableLiveData<>();
        mUCService.forgetPwdCode(mobile, new CallBack<Boolean>() {
            @Override
            public void call(Boolean forgetPwdCode) {
                userModelLiveData.postValue(forgetPwdCode);
            }

            @Override
            public void onFaild(Throwable throwable) {
                userModelLiveData.postValue(false);
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * 重置密码
     */
    public LiveData<Boolean> forgetPwd() {
        // Mobile, code and password come from phoneLoginRequest, which must be filled beforehand.
        // Like accountLogin, the password is hashed for the request while the unhashed value is
        // what gets saved on success.
        showLoading();
        MutableLiveData<Boolean> userModelLiveData = new MutableLiveData<>();
        ForgetPwdRequest forgetPwdRequest = new ForgetPwdRequest();
        forgetPwdRequest.setMobile(phoneLoginRequest.getMobile());
        forgetPwdRequest.setCode(phoneLoginRequest.getCode());
        forgetPwdRequest.setNewPwd(Md5Utils.md5LowerCase(phoneLoginRequest.getPassword()));
        mUCService.forgetPwd(forgetPwdRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean forgetPwd) {
                hideLoading();
                // Mobile and password are saved only when non-null, so a missing field leaves the
                // stored account or password as it was.
                if (null != phoneLoginRequest.getMobile()) {
                    UserServiceManager.getInstance().saveAccount(phoneLoginRequest.getMobile());
                }
                if (null != phoneLoginRequest.getPassword()) {
                    UserServiceManager.getInstance().savePassword(phoneLoginRequest.getPassword());
                }
                userModelLiveData.postValue(forgetPwd);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                userModelLiveData.postValue(false);
                ThrowableParser.onFailed(throwable);
            }
        });
        return userModelLiveData;
    }

    /**
     * 获取当前用户菜单及按钮权限
     */
    public LiveData<AppMenuModel> getAppMenuModule() {
        // Sends the appMenuRequest field, so getAppMenuRequest must have created and filled it;
        // failure posts null so observers are not left waiting.
        MutableLiveData<AppMenuModel> liveData = new MutableLiveData<>();
        showLoading();
        mUCService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel appMenuModel) {
                hideLoading();
                Log.e("HomeTabViewModel", "getAppMenuModule--> " + JSONObject.toJSONString(appMenuModel));

                liveData.postValue(appMenuModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 获取当前用户所有房产
     */
    public LiveData<List<HouseModel>> getAllHouse() {
        // Requires houseRequest from getHouseRequest. Page and pageSize are set to "0" before
        // every call, overriding whatever paging the caller set.
        houseRequest.setPage("0");
        houseRequest.setPageSize("0");
        MutableLiveData<List<HouseModel>> liveData = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> result) {
                // A null or empty row list is treated as having no houses: null is posted and both
                // the stored house list and the current house are cleared.
                if (result.getRows() != null && result.getRows().size() != 0) {
                    // The whole list is saved first; the failure branch later reads houses back
                    // through userModuleService.getHouses().
                    UserServiceManager.getInstance().saveHouse(result.getRows());
                    Log.e(TAG, "getDefaultHouse---> " + JSONObject.toJSONString(result.getRows().get(0)));

                    //默认房间不为空先设置为默认房间
                    HouseModel defaultHouse = userModuleService.getDefaultHouse();
                    // With a stored default house that has a non-empty id, the row with the same
                    // id is reselected, else the first row is used; e.g. default "h2" with rows
                    // h1,h2 picks h2, with rows h1,h3 picks h1.
                    if (defaultHouse != null && !TextUtils.isEmpty(defaultHouse.getHouseId())) {
                        boolean sign = false;
                        for (HouseModel houseModel : result.getRows()) {
                            if (Objects.equals(houseModel.getHouseId(), defaultHouse.getHouseId())) {
                                setHouseAndDivide(houseModel);
                                sign = true;
                                break;
                            }
                        }
                        if (!sign) {
                            setHouseAndDivide(result.getRows().get(0));
                        }

                    } else {
                        // With no usable default house, the first row is selected only when no
                        // divide with a non-empty id is stored, so an existing divide choice is
                        // kept.
                        if (userModuleService.getDivide() == null || TextUtils.isEmpty(userModuleService.getDivide().getDivideId())) {
                            setHouseAndDivide(result.getRows().get(0));
                        }
                    }
                    liveData.postValue(result.getRows());
                } else {
                    liveData.postValue(null);
                    UserServiceManager.getInstance().cleaHouse();
                    UserServiceManager.getInstance().cleaCurHouse();
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // The error is reported first; then the house list from userModuleService is
                // posted if it has at least one entry, otherwise null, and the default selection
                // is left untouched.
                ThrowableParser.onFailed(throwable);
                List<HouseModel> houses = userModuleService.getHouses();
                if (houses != null && houses.size() > 0) {
                    liveData.postValue(houses);
                } else {
                    liveData.postValue(null);
                }

            }
        });
        return liveData;
    }

    /**
     * Saves the house as the default and builds the current divide from that same house's org id,
     * divide id, divide name and saasid, so every selection made through this method updates house
     * and divide together.
     */
    private void setHouseAndDivide(HouseModel houseModel) {
        UserServiceManager.getInstance().saveDefaultHouse(houseModel);
        DivideModel divideModel = new DivideModel();
        divideModel.setOrgId(houseModel.getOrgId());
        divideModel.setDivideId(houseModel.getDivideId());
        divideModel.setDivName(houseModel.getDivideName());
        divideModel.setSaasid(houseModel.getSaasid());
        UserServiceManager.getInstance().saveDivideModel(divideModel);
    }

    /**
     * 授权码登录
     */
    public LiveData<AuthByCodeModel> AuthByCode(String code) {
        // The session is stored and the account bound only when both the model and its nested user
        // info are non-null; the model is posted either way, and null is posted on failure.
        MutableLiveData<AuthByCodeModel> authByCodeModelLiveData = new MutableLiveData<>();
        showLoading();
        AuthByCodeRequest authByCodeRequest = new AuthByCodeRequest();
        authByCodeRequest.setCode(code);
        mUCService.AuthByCode(authByCodeRequest, new CallBack<AuthByCodeModel>() {
            @Override
            public void call(AuthByCodeModel authByCodeModel) {
                hideLoading();
                if (null != authByCodeModel && null != authByCodeModel.getUserInfo()) {
                    UserServiceManager.getInstance().saveUserId(authByCodeModel.getUserInfo().getUserId());
                    UserServiceManager.getInstance().saveToken(authByCodeModel.getUserInfo().getToken());
                    UserServiceManager.getInstance().saveUserModel(authByCodeModel.getUserInfo());
                    UserServiceManager.getInstance().saveAccount(authByCodeModel.getUserInfo().getAccount());
                    CommonApplication.getInstance().bindAccount(authByCodeModel.getUserInfo().getUserId(), authByCodeModel.getUserInfo().getAccount());
                }
                Log.e("AuthByCode", "AuthByCode--> " + JSONObject.toJSONString(authByCodeModel));
                authByCodeModelLiveData.postValue(authByCodeModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                authByCodeModelLiveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return authByCodeModelLiveData;
    }

    public FirstAuthByWechatRequest getFirstAuthByWechatRequest() {
        // Lazily created so the screen can fill the same instance that firstAuthByWechat later
        // sends.
        if (firstAuthByWechatRequest == null) {
            firstAuthByWechatRequest = new FirstAuthByWechatRequest();
        }
        return firstAuthByWechatRequest;
    }

    /**
     * 微信授权登录
     */
    public LiveData<UserModel> firstAuthByWechat() {
        // Sends the firstAuthByWechatRequest field, so getFirstAuthByWechatRequest must have
        // created and filled it; storage on success matches codeLogin, and failure posts null.
        MutableLiveData<UserModel> liveData = new MutableLiveData<>();
        showLoading();
        mUCService.firstAuthByWechat(firstAuthByWechatRequest, new CallBack<UserModel>() {
            @Override
            public void call(UserModel userModel) {
                hideLoading();
                Log.e("firstAuthByWechat", "firstAuthByWechat--> " + JSONObject.toJSONString(userModel));
                if (null != userModel) {
                    UserServiceManager.getInstance().saveUserId(userModel.getUserId());
                    UserServiceManager.getInstance().saveToken(userModel.getToken());
                    UserServiceManager.getInstance().saveUserModel(userModel);
                    UserServiceManager.getInstance().saveAccount(userModel.getAccount());
                    CommonApplication.getInstance().bindAccount(userModel.getUserId(), userModel.getAccount());
                }
                liveData.postValue(userModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 获取广告位列表
     */
    public LiveData<List<AdvertisingModel>> getAdvertisingList(String locateKey) {
        // Login state is judged by userModuleService having a non-empty user id; the isAnon header
        // is added through the FenritorHttpService singleton rather than on this request object.
        AdvertisingRequest request = new AdvertisingRequest();
        request.setLocateKey(locateKey);
        if (!TextUtils.isEmpty(userModuleService.getUserId())) {
            //登录，则isAnon为0，orgId为当前选择的项目ID，查询对应项目下的指定广告位活动
            FenritorHttpService.getInstance().addHeader("isAnon", "0");
            // When a divide is stored, orgId and divideId are both set to that divide's
            // getDivideId() value; with none, both stay unset.
            if (userModuleService.getDivide() != null) {
                request.setOrgId(userModuleService.getDivide().getDivideId());
                request.setDivideId(userModuleService.getDivide().getDivideId());
            }
        } else {
            //未登录，则isAnon为1，orgId字段免填，查询全局活动
            FenritorHttpService.getInstance().addHeader("isAnon", "1");
        }
        MutableLiveData<List<AdvertisingModel>> liveData = new MutableLiveData<>();
        // Failures post null without calling ThrowableParser, unlike the other methods here.
        memberService.getAdvertisingList(request, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> list) {
                liveData.postValue(list);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }
}
