/*
 * Backs the mine tab with LiveData filled by remote calls. Each public LiveData method creates a
 * fresh MutableLiveData, starts one asynchronous request through the member, uc or fee-cloud
 * service, and returns the LiveData at once, so a value arrives only later through postValue. The
 * user module service supplies the account, user id and phone used as request parameters, and it
 * also receives the fetched user info. Failures go to ThrowableParser and post nothing, so
 * observers never get a value for that call. The fee-cloud token method keeps its state outside
 * the view model, in shared preferences and in the fee-cloud HTTP singleton, so a call after a
 * successful one returns true without a request.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.net.CommonFeeCloudHttpService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.FeeCloudService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest;
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.net.request.GetModuleRequest;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineTabViewModel extends BaseViewModel {

    /**
     * Left null by construction and filled by ARouter injection in ViewModelFactory.create, so
     * every method that reads it needs an instance made through that factory.
     */
    @Autowired
    IUserModuleService userModuleService;

    /**
     * Each service is looked up by its string key when the instance is built, and the cast assumes
     * the service registered under that key implements the named interface.
     */
    MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");
    UCService ucService = (UCService) ServiceManager.Companion.obtain().getService("uc");
    FeeCloudService feeCloudService = (FeeCloudService) ServiceManager.Companion.obtain().getService("fee_cloud");


    public LiveData<UserInfoModel> getUserInfo() {
        MutableLiveData<UserInfoModel> mutableLiveData = new MutableLiveData<>();
        // The account of the stored user is read synchronously before the request goes out, and on
        // success the info is saved back through the user module service before it is posted.
        ucService.queryUserInfo(userModuleService.getUser().getAccount(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel userInfoModel) {
                userModuleService.saveUserInfo(userInfoModel);
                // postValue hands the value to the main thread, so this callback may run on any
                // thread.
                mutableLiveData.postValue(userInfoModel);
            }

            @Override
            public void onFaild(Throwable t) {
                // On failure nothing is posted, and the returned LiveData stays without a value.
                ThrowableParser.onFailed(t);

            }
        });
        // Returned before the request finishes; each call makes a new request and a new LiveData,
        // so callers must observe this instance.
        return mutableLiveData;
    }

    public LiveData<String> getAllCustomerByCUserCount() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        memberService.getAllCustomerByCUserCount(new CallBack<Integer>() {
            @Override
            public void call(Integer integer) {
                // The count is turned into text by concatenation, so 12 becomes "12".
                mutableLiveData.postValue(integer + "");
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);

            }
        });

        return mutableLiveData;
    }

    public LiveData<Boolean> getFeeCloudToken(String token) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // A non-null auth token on the shared fee-cloud HTTP service means a token was already
        // set, so the request is skipped and true is posted.
        if (CommonFeeCloudHttpService.getInstance().getAuthToken() == null) {
            // The caller's token gets the Bearer prefix, so "abc" becomes "Bearer abc".
            token = "Bearer " + token;
            if (token == null) {
                token = "";
            }
            feeCloudService.getFeeCloudToken(token, new CallBack<Object>() {
                @Override
                public void onFaild(Throwable t) {
                    Log.d("taggg",t.toString());
                    ThrowableParser.onFailed(t);

                }

                @Override
                public void call(Object object) {
                    try {
                        if (object != null) {
                            // The result is parsed as JSON from its toString form, and a null
                            // result posts nothing.
                            JSONObject jsonObject = new JSONObject(object.toString());
                            // Success needs the code field to read "0" as a string; optString
                            // gives an empty string for a missing field, so a reply without a code
                            // counts as failure and posts false.
                            if ("0".equals(jsonObject.optString("code"))) {
                                mutableLiveData.postValue(true);
                                // The token is stored in shared preferences under
                                // KEY_TOKEN_TOKENIZER and set on the HTTP singleton. Because
                                // postValue only queues delivery, observers run after both steps,
                                // and later calls take the short path.
                                SPUtils.put(BasicApplication.getInstance(), "KEY_TOKEN_TOKENIZER", jsonObject.optString("token"));
                                CommonFeeCloudHttpService.getInstance().authorToken(jsonObject.optString("token"));
                            } else {
                                mutableLiveData.postValue(false);
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is printed and reported as false.
                        e.printStackTrace();
                        mutableLiveData.postValue(false);
                    }

                }
            });
        }else{
            mutableLiveData.postValue(true);

        }
        return mutableLiveData;
    }

    public LiveData<String> getBorrowGoodsMgtCount() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // The count is requested for the current user's id from the user module service.
        memberService.getBorrowGoodsMgtCount(userModuleService.getUserId(), new CallBack<Integer>() {
            @Override
            public void call(Integer userInfoModel) {
                mutableLiveData.postValue(userInfoModel + "");
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);

            }
        });

        return mutableLiveData;
    }

    public LiveData<String> getSecondaryCardCount() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        // This count is keyed by the stored user's phone, while getCouponCount takes the phone
        // from its caller.
        memberService.getSecondaryCardCount(userModuleService.getUserPhone(), new CallBack<Integer>() {
            @Override
            public void call(Integer userInfoModel) {
                mutableLiveData.postValue(userInfoModel + "");
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);

            }
        });

        return mutableLiveData;
    }

    public LiveData<String> getCouponCount(String phone) {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        GetCouponCountRequest request=new GetCouponCountRequest();
        request.setPhone(phone);
        feeCloudService.getCouponCount(request, new CallBack<GetCouponCountResponse>() {
            @Override
            public void call(GetCouponCountResponse getCouponCountResponse) {
                // The value defaults to "0" when the response is null; otherwise the unused count
                // is turned into text, so 3 becomes "3".
                String tag="0";
                if (getCouponCountResponse!=null){
                    tag=getCouponCountResponse.getUnuseCount()+"";
                }
                mutableLiveData.postValue(tag);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);

            }
        });
        return mutableLiveData;
    }


    /**
     * This is synchronous and returns the houses already held by the user module service, with no
     * request.
     */
    public List<HouseModel> getHouse() {
        return userModuleService.getHouses();
    }

    /**
     * This works like getHouse but reads the verified house list.
     */
    public List<HouseModel> getVerifyHouse() {
        return userModuleService.getHousesVerify();
    }

    public LiveData<List<MenuModel>> getModule(GetModuleRequest getModuleRequest) {
        MutableLiveData<List<MenuModel>> data = new MutableLiveData<>();
        memberService.getModule(getModuleRequest, new CallBack<List<MenuModel>>() {
            @Override
            public void call(List<MenuModel> menuModels) {
                data.postValue(menuModels);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);

            }
        });
        return data;
    }

    /**
     * Unlike the other methods, this returns the MutableLiveData type itself, so callers can also
     * set its value.
     */
    public MutableLiveData<Integer> getMessagesToal(MessagesRequest messagesRequest) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        ucService.getMessagesToal(messagesRequest, new CallBack<Integer>() {
            @Override
            public void call(Integer integer) {
                data.postValue(integer);
            }

            @Override
            public void onFaild(Throwable t) {
                ThrowableParser.onFailed(t);
            }
        });
        return data;
    }
}
