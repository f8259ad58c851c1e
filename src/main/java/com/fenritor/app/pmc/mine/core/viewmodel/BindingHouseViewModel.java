/*
 * View model behind the house-binding screens of the "mine" module. Each method builds a request,
 * calls the member or UC service with a CallBack, and returns a new MutableLiveData that the
 * callback fills through postValue. Two paging paths and getAllHouse all write page and pageSize
 * into the one shared houseRequest, so getHouseRequest must have run before them; getAppMenuModule
 * likewise sends whatever appMenuRequest holds. Most failure branches only hand the Throwable to
 * ThrowableParser and post nothing, so observers hear only about success. getAllHouse,
 * getPhoneByHouseId and getAppMenuModule instead post null on failure.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.repository.house.MyHouseDataSourceFactory;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.HouseRefuser;
import com.fenritor.app.library.member.model.PhoneByHouseIdModel;
import com.fenritor.app.library.member.model.UserHouseRef;
import com.fenritor.app.library.member.net.request.ChangeUserHouseRefStateRequest;
import com.fenritor.app.library.member.net.request.CheckNumRequest;
import com.fenritor.app.library.member.net.request.DefaultHouseRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest;
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest;
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.pmc.user.core.UserServiceManager;

import java.util.List;
import java.util.Objects;

public class BindingHouseViewModel extends BasePageListViewModel<MyHouseRequest> {
    /**
     * Created lazily by getHouseRequest and shared by getHouseIdsByUserId, getHouseIdsByUserId2
     * and getAllHouse; each of these rewrites its page and pageSize, so the last caller's values
     * stay on it.
     */
    private MyHouseRequest houseRequest;
    private AppMenuRequest appMenuRequest;
    /**
     * Both services are looked up by key in ServiceManager and cast when the view model is built,
     * so a wrong registration fails at construction with a ClassCastException.
     */
    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");
    private final UCService ucService = (UCService) ServiceManager.Companion.obtain().getService("uc");
    /**
     * Filled by the ARouter inject call in the constructor; it stays null until then.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public BindingHouseViewModel() {
        // Must run before any method that reads userModuleService, such as setDefaultHouse,
        // checkOwner or the loadRange callback.
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns the same instance on every later call, so filter values the caller sets on it carry
     * into each paging load and into getAllHouse.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    /**
     * Same lazy pattern; getAppMenuModule reads the field directly, so callers fill the request
     * through this getter first.
     */
    public AppMenuRequest getAppMenuRequest(){
        if(null == appMenuRequest){
            appMenuRequest = new AppMenuRequest();
        }
        return appMenuRequest;
    }

    /**
     * Posts the dictionary list on success; on failure the error is only reported and the returned
     * LiveData never gets a value.
     */
    public LiveData<List<DictDataModel>> getByTypeKey(String code) {
        MutableLiveData<List<DictDataModel>> liveData = new MutableLiveData<>();
        memberService.getByTypeKey(code, new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    /**
     * Hands the current houseRequest reference (null if getHouseRequest was never called) and the
     * page-state binding to MyHouseDataSourceFactory, together with the paging config the class
     * uses for both lists.
     */
    public LiveData<PagedList<HouseModel>> getHouseIdsByUserId(LayoutListPageStateBinding pageState) {

        return new LivePagedListBuilder<Integer, HouseModel>(
                new MyHouseDataSourceFactory(houseRequest, pageState),
                config).build();

    }

    /**
     * Overwrites page and pageSize on the shared request. The paging sources set pageSize back
     * to 10 before their next load.
     */
    public LiveData<List<HouseModel>> getAllHouse() {
        houseRequest.setPage("0");
        houseRequest.setPageSize("0");
        MutableLiveData<List<HouseModel>> liveData = new MutableLiveData<>();
        // Unlike the paging paths, this call posts the whole result list at once instead of
        // feeding a PagedList.
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {


            @Override
            public void call(PageResult<HouseModel> result) {
                // Only a non-empty row list replaces the cached houses. Current house and current
                // divide are cleared together with the list, so no stale selection outlives the
                // old list. Null or empty rows post null and leave the cache as it was.
                if (result.getRows() != null && result.getRows().size() != 0) {
                    //房屋
                    UserServiceManager.getInstance().cleaHouse();
                    UserServiceManager.getInstance().cleaCurHouse();
                    UserServiceManager.getInstance().cleaCurDivide();
                    UserServiceManager.getInstance().saveHouse(result.getRows());
                    liveData.postValue(result.getRows());
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure also posts null without reporting the error, so an observer cannot tell
                // a failed call from a user with no houses.
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    /**
     * Builds an inline positional source over houseRequest with 10 rows per page. Each create()
     * returns a fresh source, so an invalidated list starts again from loadInitial at page 1. With
     * setDefault true, the first row of page 1 is published on the LiveData bus when it is marked
     * default.
     */
    public LiveData<PagedList<HouseModel>> getHouseIdsByUserId2(LayoutListPageStateBinding pageState, boolean setDefault) {

        PositionalDataSource.Factory dataSourceFactory = new DataSource.Factory<Integer, HouseModel>() {
            @Override
            public DataSource<Integer, HouseModel> create() {
                return new PositionalDataSource<HouseModel>() {

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams loadInitialParams, @NonNull LoadInitialCallback<HouseModel> loadInitialCallback) {
                        // Always asks for page 1 and ignores the position and size in
                        // loadInitialParams.
                        houseRequest.setPage(String.valueOf(1));
                        houseRequest.setPageSize(String.valueOf(10));
                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> result) {
                                if (setDefault && result.getRows() != null && !result.getRows().isEmpty()) {
                                    // Only the first row is checked; if it is not flagged "1",
                                    // nothing is posted, even when a later row is the default.
                                    if (Objects.equals(result.getRows().get(0).isDefault(), "1")) {
                                        LiveDataBusUtils.postDefaultHouse(result.getRows().get(0));
                                    }
                                }

                                // Rows are placed at position 0, and the server total becomes the
                                // list's total count; loadRange serves positions past the first
                                // page up to that total.
                                loadInitialCallback.onResult(result.getRows(),
                                        0,
                                        result.getTotal().intValue());

                                // The page-state binding shows EMPTY when the total is 0 and
                                // FILLDATA otherwise. On failure neither the paging callback nor
                                // the page state is touched.
                                if (result.getTotal().intValue() == 0) {
                                    pageState.setPageState(PageUIState.EMPTY.getState());
                                } else {
                                    pageState.setPageState(PageUIState.FILLDATA.getState());
                                }

                            }


                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });
                    }

                    @Override
                    public void loadRange(@NonNull LoadRangeParams loadRangeParams, @NonNull LoadRangeCallback<HouseModel> loadRangeCallback) {
                        // Turns a start position into a 1-based page, rounding a partial page up.
                        // For example, start 10 with loadSize 10 gives i=1 and page 2. Start 15
                        // with loadSize 10 gives i=2 and page 3. The pageSize sent is 10, as in
                        // loadInitial.
                        int i = loadRangeParams.startPosition / loadRangeParams.loadSize;
                        int mod = loadRangeParams.startPosition % loadRangeParams.loadSize;
                        if (mod != 0) {
                            i = i + 1;
                        }
                        // The server pages start at 1, so the zero-based index i is shifted by
                        // one.
                        houseRequest.setPage(String.valueOf(i + 1));
                        houseRequest.setPageSize(String.valueOf(10));
                        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
                            @Override
                            public void call(PageResult<HouseModel> result) {
                                // Rows from later pages are saved for the current user through
                                // userModuleService. The rows from loadInitial are not saved here.
                                userModuleService.saveHouses(userModuleService.getUserId(), result.getRows());
                                loadRangeCallback.onResult(result.getRows());
                            }

                            @Override
                            public void onFaild(Throwable throwable) {
                                ThrowableParser.onFailed(throwable);
                            }
                        });
                    }
                };
            }
        };


        return new LivePagedListBuilder<Integer, HouseModel>(dataSourceFactory, config).build();
    }

    /**
     * The house and divide ids go into the request. On failure the error is reported and null is
     * posted, so observers see a failed lookup as null.
     */
    public LiveData<PhoneByHouseIdModel> getPhoneByHouseId(String houseId, String divideId) {
        MutableLiveData<PhoneByHouseIdModel> liveData = new MutableLiveData<>();
        PhoneByHouseIdRequest request = new PhoneByHouseIdRequest();
        request.setHouseId(houseId);
        request.setDivideId(divideId);
        memberService.getPhoneByHouseId(request, new CallBack<PhoneByHouseIdModel>() {
            @Override
            public void call(PhoneByHouseIdModel result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * The member id comes from the logged-in user. The loading indicator is hidden in both
     * callbacks, but only success posts a value.
     */
    public LiveData<Boolean> setDefaultHouse(String houseId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        DefaultHouseRequest request = new DefaultHouseRequest();
        request.setHouseId(houseId);
        request.setMemberId(userModuleService.getUserId());
        showLoading();
        memberService.setDefaultHouse(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean result) {
                hideLoading();
                liveData.postValue(result);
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
     * No loading indicator; the raw result object is posted on success, and a failure leaves the
     * LiveData empty.
     */
    public LiveData<Object> sendVerifyCodeSMS(String phone) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        CheckNumRequest request = new CheckNumRequest();
        request.setPhone(phone);
        memberService.sendVerifyCodeSMS(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * The teamntId argument is sent as the request's tenantId, along with the phone and house id.
     * The check's Boolean is posted only on success.
     */
    public LiveData<Boolean> checkPhone(String phone, String houseId, String teamntId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        PhoneByHouseIdRequest request = new PhoneByHouseIdRequest();
        request.setCellphone(phone);
        request.setTenantId(teamntId);
        request.setHouseId(houseId);
        memberService.checkPhone(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    /**
     * The tenant id lives on the process-wide CommonHttpService, so this swaps it to the given
     * tenant for the call. It is put back in both callbacks, not after the call returns. Until a
     * callback runs, every other request through that instance also carries the new tenant.
     */
    public LiveData<Object> changeHouseRefUserState(String id, String state, String tenantId) {
        showLoading();
        String oldTeantId = CommonHttpService.getInstance().getTenantId();
        CommonHttpService.getInstance().setTenantId(tenantId);
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ChangeUserHouseRefStateRequest request = new ChangeUserHouseRefStateRequest();
        request.setId(id);
        request.setState(state);
        memberService.changeHouseRefUserState(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                hideLoading();
                // Restore runs before posting, so an observer that reacts to the result already
                // sees the previous tenant.
                CommonHttpService.getInstance().setTenantId(oldTeantId);
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
                CommonHttpService.getInstance().setTenantId(oldTeantId);
            }
        });
        return liveData;
    }

    /**
     * The id is sent as houseOwnerRefId. The loading indicator is hidden on both paths, and a
     * value is posted only on success.
     */
    public LiveData<Object> removeHouseRefUserState(String id) {
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        RemoveUserHouseRefStateRequest request = new RemoveUserHouseRefStateRequest();
        request.setHouseOwnerRefId(id);
        memberService.removeHouseRefUserState(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                hideLoading();

                liveData.postValue(result);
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
     * Sends phone and code together for checking; an invalid code arrives through onFaild, so the
     * LiveData stays empty in that case.
     */
    public LiveData<Object> checkVerifyCodeSMS(String phone, String code) {
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        CheckNumRequest request = new CheckNumRequest();
        request.setPhone(phone);
        request.setCode(code);
        memberService.checkVerifyCodeSMS(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                hideLoading();
                liveData.postValue(result);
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
     * The caller builds the whole request; it is passed through unchanged, with the loading
     * indicator shown until either callback.
     */
    public LiveData<Object> setHouseRefUser(SetHouseRefUserRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        showLoading();
        memberService.setHouseRefUser(request, new CallBack<Object>() {
            @Override
            public void call(Object result) {
                hideLoading();
                liveData.postValue(result);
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
     * Sends the phone together with the current user's id. The resulting string is posted only on
     * success.
     */
    public LiveData<String> checkOwner(String phone) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        showLoading();
        memberService.checkOwner(phone, userModuleService.getUserId(), new CallBack<String>() {
            @Override
            public void call(String result) {
                hideLoading();
                liveData.postValue(result);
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
     * Logs the result as JSON at error level before posting it, on every successful call.
     */
    public LiveData<List<UserHouseRef>> getHouseRefuser(HouseRefuser houseRefuser) {
        MutableLiveData<List<UserHouseRef>> liveData = new MutableLiveData<>();
        showLoading();
        memberService.getHouseRefuser(houseRefuser, new CallBack<List<UserHouseRef>>() {
            @Override
            public void call(List<UserHouseRef> result) {
                hideLoading();
                Log.e("HouseViewModel", "getHouseRefuser---> " + JSONObject.toJSONString(result));
                liveData.postValue(result);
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
     * Looks up a member id for the phone number and posts it on success; failure only reports.
     */
    public LiveData<String> getMemberIdByPhone(String phone) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        showLoading();
        memberService.getMemberIdByPhone(phone, new CallBack<String>() {
            @Override
            public void call(String result) {
                hideLoading();

                liveData.postValue(result);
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
     * Reads the house list the user module keeps, synchronously and with no network call.
     */
    public List<HouseModel> getHouse() {

        return userModuleService.getHouses();
    }

    /**
     * Same as getHouse, but for the user module's verified houses.
     */
    public List<HouseModel> getVerifyHouse() {

        return userModuleService.getHousesVerify();
    }

    /**
     * Sends the appMenuRequest field as it stands. Failure posts null before reporting, so
     * observers can stop waiting on it.
     */
    public LiveData<AppMenuModel> getAppMenuModule(){
        MutableLiveData<AppMenuModel> liveData = new MutableLiveData<>();
        showLoading();
        ucService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel result) {
                hideLoading();
                liveData.postValue(result);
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

}
