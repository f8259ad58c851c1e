/*
 * Backs the home tab: most public methods send one request, through a service looked up from
 * ServiceManager or straight through FenritorHttpService, and return a new LiveData that the
 * callback fills with postValue. Request objects for houses, house models, menus and matters live
 * in fields that lazy getters create; callers fill them through those getters before calling the
 * fetch methods that read the same fields. The injected user module service supplies user, divide,
 * default-house and token data for many requests, and stores the houses and user info that come
 * back. Paged lists come from LivePagedListBuilder over data source factories and the inherited
 * config.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.efs.sdk.base.core.util.PackageUtil;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.base.util.DeviceUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.repository.house.MyHouseDataSourceFactory;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.ConvenientInfoModel;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.model.GmtCodeInfoModel;
import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.MenuModel;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.library.member.model.SystemNoticeModel;
import com.fenritor.app.library.member.net.AccessControlApi;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.DefaultHouseRequest;
import com.fenritor.app.library.member.net.request.GetModuleRequest;
import com.fenritor.app.library.member.net.request.HomeMyMatterRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.member.net.response.NoticeListPageResult;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.ssyun.net.request.HouseModelRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.AppMenuModel;
import com.fenritor.app.library.uc.user.model.MessListPageResult;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.VersionUniInfo;
import com.fenritor.app.library.uc.user.net.request.AppMenuRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesReadOneRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;
import com.fenritor.app.library.uc.user.net.request.PeriodicEvaluationRequest;
import com.fenritor.app.library.uc.user.net.request.RecordRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.model.ConvenientInfoClassModel;
import com.fenritor.app.library.workorder.model.TaskProgressModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.library.workorder.net.request.ConvenientInfoRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.net.request.TaskProgressRequest;
import com.fenritor.app.pmc.main.core.repository.InfoDataSourceFactory;
import com.fenritor.app.pmc.main.core.repository.MatterDataSourceFactory;

import java.util.List;
import java.util.Objects;

/**
 * Paged content of this view model is ConvenientInfoModel, which getConvenientInfo serves by
 * passing this instance into its data source factory.
 */
public class HomeTabViewModel extends BasePageListViewModel<ConvenientInfoModel> {

    /**
     * Shared by both getHouseIdsByUserId overloads: the paged one stamps the member id on it, and
     * the plain one sends it as it stands.
     */
    private  MyHouseRequest houseRequest;

    LiveData<PagedList<NoticeModel>> liveData;
    private  MemberService memberService;
    private  UCService ucService;
    private  WorkOrderService workOrderService;
    private  SsYunService ssYunService;
    private AppMenuRequest appMenuRequest;
    private HomeMyMatterRequest homeMyMatterRequest;
    /**
     * Filled by ARouter injection under the path /user/service, not by the constructor, so every
     * method that reads user, divide, house or token data needs that injection to have run first.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;
    private HouseModelRequest houseModelRequest;
    /**
     * Looked up with the same "uc" key as ucService; only updateApp and versionUniCheck go through
     * this field.
     */
    private UCService mUCService;

    /**
     * Each service is fetched by a string key and cast to its interface; a registry entry of
     * another type under that key makes the cast throw here, before any request is sent.
     */
    public HomeTabViewModel() {
        memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");
        ucService = (UCService) ServiceManager.Companion.obtain().getService("uc");
        workOrderService = (WorkOrderService) ServiceManager.Companion.obtain().getService("work-order");
        ssYunService = (SsYunService) ServiceManager.Companion.obtain().getService("ss");
        mUCService = (UCService) ServiceManager.Companion.obtain().getService("uc");
    }

    /**
     * Creates the request on first use and then keeps returning the same object, so values a
     * caller sets on it are what getHouseIdsByUserId sends later.
     */
    public MyHouseRequest getHouseRequest() {
        if(houseRequest == null){
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    /**
     * Same lazy pattern; getGmtCodeInfo sends the houseModelRequest field itself, so the caller
     * must fill it through this getter beforehand.
     */
    public HouseModelRequest getHouseModelRequest() {
        if(houseModelRequest == null){
            houseModelRequest = new HouseModelRequest();
        }
        return houseModelRequest;
    }

    /**
     * getAppMenuModule reads the appMenuRequest field directly, so the request only carries values
     * set through this getter.
     */
    public AppMenuRequest getAppMenuRequest() {
        if(appMenuRequest == null){
            appMenuRequest = new AppMenuRequest();
        }

        return appMenuRequest;
    }

    /**
     * getHomeMyMatter sends the homeMyMatterRequest field as is; until this getter has been called
     * that field is null.
     */
    public HomeMyMatterRequest getHomeMyMatterRequest() {
        if(homeMyMatterRequest == null){
            homeMyMatterRequest = new HomeMyMatterRequest();
        }
        return homeMyMatterRequest;
    }

    /**
     * The update check has no parameters; success posts the model as returned, while failure posts
     * nothing and only hands the error to ThrowableParser, so observers see no value at all.
     */
    public LiveData<UpdateAppModel> updateApp(){
        MutableLiveData<UpdateAppModel> liveData = new MutableLiveData<>();
        mUCService.updateApp(new CallBack<UpdateAppModel>() {
            @Override
            public void call(UpdateAppModel updateAppModel) {
                liveData.postValue(updateAppModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Passes the channel straight to the uc service; the list is posted unchanged, and on failure
     * the LiveData stays empty.
     */
    public LiveData<List<VersionUniInfo>> versionUniCheck(String channel){
        MutableLiveData<List<VersionUniInfo>> liveData = new MutableLiveData<>();
        mUCService.versionUniCheck(channel ,new CallBack<List<VersionUniInfo>>() {
            @Override
            public void call(List<VersionUniInfo> o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

  /**
   * Opens the system notification settings for this app, sending the package name and uid both
   * under the Settings keys and under the plain keys app_package and app_uid.
   */
  public void setNotify(Context context){
          Intent intent = new Intent();
          try {
              intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
              intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
              intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
              intent.putExtra("app_package", context.getPackageName());
              intent.putExtra("app_uid", context.getApplicationInfo().uid);
              // An exception from this launch, for example when no activity handles the action,
              // lands in the catch block below.
              context.startActivity(intent);
          } catch (Exception e) {
              e.printStackTrace();
              // 出现异常则跳转到应用设置界面
              intent = new Intent();
              intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              Uri uri = Uri.fromParts("package", context.getPackageName(), null);
              intent.setData(uri);
              // This second launch is outside any try, so an exception here reaches the caller.
              context.startActivity(intent);
          }
  }

    public String getUserId(){
        return  userModuleService.getUserId();
    }

    public LiveData<List<HouseModel>> getHouseIdsByUserId() {

        MutableLiveData<List<HouseModel>> liveData = new MutableLiveData<>();
        // Sends the shared houseRequest without setting anything on it, so the member id is
        // whatever getHouseRequest callers or the paged overload last wrote.
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> o) {
                // A null page result clears the stored houses as well, by saving null, so local
                // state follows the server even when it returns nothing.
                if (o == null){
                    liveData.postValue(null);
                    userModuleService.saveHouses(null);
                }else {
                    // Only the rows reach observers and storage; the paging metadata of the result
                    // is dropped.
                    liveData.postValue(o.getRows());
                    userModuleService.saveHouses(o.getRows());
                }


            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }
    /**
     * Builds a two-level request: an outer envelope with community id and, when the user has
     * attributes, the user id and session key, wrapping an inner shop request that repeats the
     * community id.
     */
    public LiveData<Object> getShowProductId() {
        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        // Without user attributes the envelope goes out with community id only; when they exist,
        // getMdmUser is called twice and not checked for null.
        if (userAttrs != null){
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceRequest shopServiceRequest= new ShopServiceRequest();
        shopServiceRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        ssYunBaseRequest.setParam(shopServiceRequest);

        // Logs only the inner request, so the user id and session key in the envelope are not
        // written to the log.
        Log.e("ServiceViewModel","getServiceShop---> "+JSONObject.toJSONString(shopServiceRequest));
        // The whole envelope is turned into JSON with fastjson and then Base64-encoded, and the
        // resulting string is the only argument the shop service receives.
        String s = Base64Util.encodeBase64(JSONObject.toJSONString(ssYunBaseRequest));
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ssYunService.getShowProductId(s, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure posts null instead of reporting the error, so observers get null for any
                // failed request and cannot tell it from a null success.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * Same house list as the plain overload, but paged: it stamps the current user id on the
     * shared request first, so a later plain call sends that member id too.
     */
    public LiveData<PagedList<HouseModel>> getHouseIdsByUserId(LayoutListPageStateBinding binding) {

        houseRequest = getHouseRequest();
        houseRequest.setMemberId(userModuleService.getUserId());

        // Each call builds a new factory and LiveData; the binding goes to the factory, and config
        // comes from BasePageListViewModel.
        LiveData<PagedList<HouseModel>> liveData = new LivePagedListBuilder(
                new MyHouseDataSourceFactory(houseRequest, binding), config).build();

        return liveData;
    }

    public LiveData<UserInfoModel> getUserInfo() {

        MutableLiveData<UserInfoModel> liveData = new MutableLiveData<>();

        // With no mobile on the stored user the request is skipped and the returned LiveData never
        // receives a value.
        if(userModuleService.getUser().getMobile() == null) return liveData;
        ucService.queryUserInfo(userModuleService.getUser().getMobile(), new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel userInfoModel) {
                // Posting comes before the check, so observers get the result even when it is not
                // saved.
                liveData.postValue(userInfoModel);
                // Only saves when StringUtil.isNotNullStr accepts the returned mobile, so a result
                // without a mobile cannot replace the stored user info.
                if(userInfoModel != null && StringUtil.isNotNullStr(userInfoModel.getMobile())){

                    userModuleService.saveUserInfo(userInfoModel);
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<List<NoticeModel>> getNoticeList(NoticeListPageRequest request) {
        MutableLiveData<List<NoticeModel>> liveData = new MutableLiveData<>();
        memberService.getNoticeList(request, new CallBack<NoticeListPageResult>() {
            @Override
            public void call(NoticeListPageResult listPageResult) {
                // Posts just the rows of the page result; totals and paging fields are not passed
                // on.
                liveData.postValue(listPageResult.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<List<HomeMyMatterModel>> getHomeMyMatter(){
        MutableLiveData<List<HomeMyMatterModel>> liveData = new MutableLiveData<>();
        // Uses the homeMyMatterRequest field, so the request must be created and filled through
        // getHomeMyMatterRequest before this runs.
        memberService.getHomeMyMatter(homeMyMatterRequest, new CallBack<PageResult<HomeMyMatterModel>>() {
            @Override
            public void call(PageResult<HomeMyMatterModel> approvalModelPageResult) {
                liveData.postValue(approvalModelPageResult.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<SystemNoticeModel> getSystemNotice() {

        MutableLiveData<SystemNoticeModel> liveData = new MutableLiveData<>();
        // Takes no parameters; on failure nothing is posted and ThrowableParser handles the error.
        memberService.getSystemNotice(new CallBack<SystemNoticeModel>() {
            @Override
            public void call(SystemNoticeModel systemNoticeModel) {
                liveData.postValue(systemNoticeModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    public LiveData<SystemNoticeModel> getSystemNoticeDetail(String id) {
        MutableLiveData<SystemNoticeModel> liveData = new MutableLiveData<>();
        // The id is forwarded unchanged to the member service, with the same post-on-success,
        // report-on-failure handling as getSystemNotice.
        memberService.getSystemNoticeDetail(id, new CallBack<SystemNoticeModel>() {
            @Override
            public void call(SystemNoticeModel systemNoticeModel) {
                liveData.postValue(systemNoticeModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<List<MenuModel>> getModule(GetModuleRequest getModuleRequest) {
        MutableLiveData<List<MenuModel>> liveData = new MutableLiveData<>();
        // The menu list is posted as received, including a null list if the service returns one.
        memberService.getModule(getModuleRequest, new CallBack<List<MenuModel>>() {
            @Override
            public void call(List<MenuModel> menuModels) {

                liveData.postValue(menuModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * 报事报修列表
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request , LayoutListPageStateBinding binding){

        // Built the same way as the paged house list, with a new factory and LiveData on every
        // call; the caller owns the request and binding it passes in.
        LiveData<PagedList<WorkOrderRecordModel>> data = new LivePagedListBuilder(
                new MatterDataSourceFactory(request , binding) , config
                ).build();

        return data;
    }

    public LiveData<Boolean> cycleEvaNotTip(String orgId , String id){
        CycleEvaRequest cycleEvaRequest = new CycleEvaRequest();
        cycleEvaRequest.setId(id);
        cycleEvaRequest.setOrgId(orgId);
        // The phone comes from the stored user's mobile and is not checked here, so a null mobile
        // goes out as a null field.
        cycleEvaRequest.setPhone(userModuleService.getUser().getMobile());

        MutableLiveData<Boolean> data = new MutableLiveData<>();
        memberService.cycleEvaNotTip(cycleEvaRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                data.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return data;
    }

    public LiveData<AppMenuModel> getAppMenuModule() {
        MutableLiveData<AppMenuModel> liveData = new MutableLiveData<>();
        // Sends the appMenuRequest field filled through getAppMenuRequest.
        ucService.getAppMenuModule(appMenuRequest, new CallBack<AppMenuModel>() {
            @Override
            public void call(AppMenuModel appMenuModel) {
                // Logs the whole response as JSON before posting it.
                Log.e("HomeTabViewModel", "getAppMenuModule--> "+ JSONObject.toJSONString(appMenuModel));
                liveData.postValue(appMenuModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure posts null with no error report, so a null value means no menu either
                // way.
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseIds ,String houseKeeperIds) {
        MutableLiveData<GetTelByHouseIdsModel> liveData = new MutableLiveData<>();
        // Both id strings go to the work order service as given; how several ids are joined is up
        // to the caller.
        workOrderService.getHouseKeepTelByIds(houseIds,houseKeeperIds, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel getTelByHouseIdsModel) {
                liveData.postValue(getTelByHouseIdsModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Hides the loading indicator on failure, although this method does not show it;
                // on success the indicator is left as it was.
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<Boolean> setDefaultHouse(String houseId){

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        DefaultHouseRequest request = new DefaultHouseRequest();
        request.setHouseId(houseId);
        request.setMemberId(userModuleService.getUserId());
        // Loading is shown before the call and hidden in both callbacks, so every finished
        // request, success or failure, ends the indicator.
        showLoading();
        memberService.setDefaultHouse(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                hideLoading();
                // The Boolean from the server is posted as is; a failed request posts nothing, so
                // observers cannot read false as a failure.
                liveData.postValue(aBoolean);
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
     * 任务进度
     */
    public LiveData<TaskProgressModel> queryTaskProgress(boolean isHome){
        MutableLiveData<TaskProgressModel> liveData = new MutableLiveData<>();

        TaskProgressRequest taskProgressRequest = new TaskProgressRequest();
        // The home screen leaves topSize unset; any other caller caps the result at 5.
        if(!isHome){
            taskProgressRequest.setTopSize(5);
        }
        workOrderService.queryTaskProgress(taskProgressRequest, new CallBack<TaskProgressModel>() {
            @Override
            public void call(TaskProgressModel o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure posts null quietly, without ThrowableParser.
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    /**
     * 记录埋点
     */
    public LiveData<Object> record(Context context , String oper) {
        // Everything up to the device id sits in one try block whose catch does nothing: if any
        // getter throws, for example on a missing divide or user, the fields after it stay unset
        // and the request is still sent half filled.
        RecordRequest recordRequest = new RecordRequest();
        try {
            recordRequest.setUserName(userModuleService.getUserName());
            recordRequest.setUserId(userModuleService.getUserId());
            recordRequest.setAccount(userModuleService.getCurUser().getAccount());
            recordRequest.setDivideId(userModuleService.getDivide().getDivideId());
            recordRequest.setDivideName(userModuleService.getDivide().getDivName());
            recordRequest.setProjectId(userModuleService.getDivide().getOrgId());
            if (userModuleService.getDefaultHouse() != null) {
                recordRequest.setHouseId(userModuleService.getDefaultHouse().getHouseId());
                // Building name and house name are joined with no separator; building "A" and
                // house "101" give "A101".
                recordRequest.setHouseName(userModuleService.getDefaultHouse().getBuildingName() + userModuleService.getDefaultHouse().getHouseName());
            }
            // Version code and name come from the app's own package info via the context passed
            // in.
            recordRequest.setAppVersion(PackageUtil.getAppVersionCode(context));
            recordRequest.setAppVersionName(PackageUtil.getAppVersionName(context));
            recordRequest.setOperSystem("android");
            // The scene field is the oper argument, so each tracked action is told apart by that
            // string.
            recordRequest.setScene(oper);
            recordRequest.setDeviceNo(DeviceUtil.getAandroidId(context));
        }catch (Exception e){

        }
        MutableLiveData<Object> liveData = new MutableLiveData<>();

        ucService.record(recordRequest, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                liveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    public LiveData<Boolean> getPeriodicEvaluation(){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        PeriodicEvaluationRequest request = new PeriodicEvaluationRequest();
        // With no default house it posts false at once and sends no request; postValue still
        // delivers that false later on the main thread, not during this call.
        if (userModuleService.getDefaultHouse() == null) {
            liveData.postValue(false);
            return liveData;
        }
        request.setOrgId(userModuleService.getDefaultHouse().getOrgId());
        request.setPhone(userModuleService.getUserPhone());
        // The pub channel is a fixed literal for every call.
        request.setPubChannel("YYYZ");

        ucService.getPeriodicEvaluation(request, new CallBack<List<Object>>() {
            @Override
            public void call(List<Object> o) {
                // True only for a non-null, non-empty list; with failure also posting false,
                // observers get false for no data, empty data and errors alike.
                if (o == null || o.size() == 0){
                    liveData.postValue(false);
                }else {
                    liveData.postValue(true);
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(false);
            }
        });

        return liveData;
    }

    public LiveData<List<AdvertisingModel>> getAdvertisingList(String locateKey){
        AdvertisingRequest request = new AdvertisingRequest();
        request.setLocateKey(locateKey);
        // The isAnon header is set on the shared FenritorHttpService instance, so it stays on for
        // any later request through that instance until something changes it.
        if(TextUtils.isEmpty(userModuleService.getUserId())){
            // An anonymous request, with a null or empty user id, carries only the locate key and
            // no org or divide ids.
            FenritorHttpService.getInstance().addHeader("isAnon","1");
        }else {
            FenritorHttpService.getInstance().addHeader("isAnon","0");
            Log.e("HomeTabView", "getDivideId--> "+userModuleService.getDivide().getDivideId());
            // Org id and divide id both get the divide's divideId, not its orgId.
            request.setOrgId(userModuleService.getDivide().getDivideId());
            request.setDivideId(userModuleService.getDivide().getDivideId());
        }

        MutableLiveData<List<AdvertisingModel>> liveData = new MutableLiveData<>();
        memberService.getAdvertisingList(request, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> advertisingModel) {
                liveData.postValue(advertisingModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure posts null with no error report.
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    public LiveData<ConvenientInfoClassModel> getConvenientInfoClass(){

        PageBean pageBean = new PageBean();
        // Page and page size are both fixed at 0 with the total requested.
        pageBean.setPage(0);
        pageBean.setPageSize(0);
        pageBean.setShowTotal(true);

        MutableLiveData<ConvenientInfoClassModel> liveData = new MutableLiveData<>();

        memberService.getConvenientInfoClass(pageBean, new CallBack<ConvenientInfoClassModel>() {
            @Override
            public void call(ConvenientInfoClassModel convenientInfoClassModels) {
                liveData.postValue(convenientInfoClassModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failure posts null quietly, like the other list lookups on the home tab.
                liveData.postValue(null);
            }
        });
        return liveData;
    }
    public LiveData<PagedList<ConvenientInfoModel>> getConvenientInfo(String classId, LayoutListPageStateBinding binding){

        MutableLiveData<PagedList<ConvenientInfoModel>> liveData = new MutableLiveData<>();
        ConvenientInfoRequest request = new ConvenientInfoRequest();
        // The project id is the divide's orgId, so getDivide must return a value here or this call
        // throws before anything is built.
        request.setProjectId(userModuleService.getDivide().getOrgId());
        request.setClassId(classId);
        // This ViewModel is handed to the factory, so the data source can call back into it while
        // loading pages.
        LiveData<PagedList<ConvenientInfoModel>> mLivedata = new LivePagedListBuilder(
                new InfoDataSourceFactory(request, binding ,this), config).build();

        return mLivedata;
    }

    public LiveData<List<ShopProductModel>> getShopGopRecommendList(){
        // Uses the same envelope and Base64 encoding as getShowProductId, but wraps a class
        // request for one fixed shop id instead.
        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null){
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceClassRequest shopServiceClassRequest = new ShopServiceClassRequest();
        shopServiceClassRequest.setShopId("5f3e0639-a930-4685-b8c2-d9eb63436ed3");
        shopServiceClassRequest.setPageNo(1);
        // Asks for page 1 with a fixed page size of 49; only that first page is ever requested
        // here.
        shopServiceClassRequest.setPageSize(49);
        ssYunBaseRequest.setParam(shopServiceClassRequest);
        String s = Base64Util.encodeBase64(JSONObject.toJSONString(ssYunBaseRequest));
        MutableLiveData<List<ShopProductModel>> liveData = new MutableLiveData<>();
        ssYunService.getShopGopRecommendList(s, new CallBack<List<ShopProductModel>>() {
            @Override
            public void call(List<ShopProductModel> shopProductList) {
                // Logs the full product list as JSON on every success.
                Log.e("getShopGopRecommendList", "call---> "+JSONObject.toJSONString(shopProductList));
                liveData.postValue(shopProductList);
            }
            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }


    /**
     * Returns MutableLiveData, so callers can also post to it; on failure nothing is posted and
     * the error goes to ThrowableParser.
     */
    public MutableLiveData<Integer> getMessagesToal(MessagesRequest messagesRequest) {
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        ucService.getMessagesToal(messagesRequest, new CallBack<Integer>() {
            @Override
            public void call(Integer integer) {
                liveData.postValue(integer);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public MutableLiveData<MessagesResponse> getImportantMess() {
        MutableLiveData<MessagesResponse> liveData = new MutableLiveData<>();
        MessagesListRequest messagesListRequest = new MessagesListRequest();
        // Filters on read "0", so only messages in that read state come back.
        messagesListRequest.setRead("0");
        ucService.getImportantMessListData(messagesListRequest, new CallBack<MessListPageResult>() {
            @Override
            public void call(MessListPageResult pageEntity) {
                // Posts only the first row; with null or empty rows nothing is posted and
                // observers keep having no value.
                if (pageEntity.getRows()!=null && pageEntity.getRows().size()>0) {
                    liveData.postValue(pageEntity.getRows().get(0));
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public MutableLiveData<Boolean> readOne(String messageId) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The message id goes into the request constructor; the posted Boolean is the server's
        // answer.
        MessagesReadOneRequest readOneRequest = new MessagesReadOneRequest(messageId);
        ucService.readOne(readOneRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                liveData.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }
    public LiveData<GmtCodeInfoModel> getGmtCodeInfo() {

        MutableLiveData<GmtCodeInfoModel> data = new MutableLiveData<>();
        // Loading is shown before the request is built and hidden in both subscribe callbacks.
        showLoading();
        // Creates the API client for this call from the shared service's base URL plus a fixed
        // path, not through the ServiceManager registry the other methods use.
        AccessControlApi requestService =
                FenritorHttpService.getInstance().getServiceApi(
                        FenritorHttpService.getInstance().getBaseUrl() + "/wx/device/create/QRCode/", AccessControlApi.class);
        // These headers are set on the shared FenritorHttpService instance before the call is made.
        // The username header is always sent as an empty string.
        FenritorHttpService.getInstance().addHeader("token", userModuleService.getToken() );
        FenritorHttpService.getInstance().addHeader("id", userModuleService.getCurUser().getUserId() );
        FenritorHttpService.getInstance().addHeader("username", "" );
        // The cellphone header carries the current user's account value.
        FenritorHttpService.getInstance().addHeader("cellphone", userModuleService.getCurUser().getAccount() );
        // Sends the houseModelRequest field filled through getHouseModelRequest, composes with
        // RxSchedulers.inIoMain and subscribes with separate handlers for a response and an error.
        requestService.getGmtCodeInfo(houseModelRequest)
                .compose(RxSchedulers.inIoMain())
                .subscribe(baseResponse -> {
                    hideLoading();
                    // Only the code "0" counts as success. Any other code posts null and reports
                    // the whole response as an FenritorHttpException, so observers get null both for
                    // a business failure and for a network error.
                    if (Objects.equals(baseResponse.getCode(), "0")) {
                        data.postValue(baseResponse.getData());
                    }else {
                        data.postValue(null);
                        ThrowableParser.onFailed(new FenritorHttpException(baseResponse));
                    }

                }, (Throwable throwable) -> {
                    // A transport error posts no value and only reports the throwable, unlike a
                    // non-"0" code, which posts null first.
                    hideLoading();
                    ThrowableParser.onFailed(throwable);
                });

        return data;
    }


}
