/*
 * Backs the service tab by fetching the community's service shop, a shop's service
 * classifications, a paged list of services for one classification, and advertisements. The three
 * SsYun requests share one shape: a wrapper with the community id, plus the user id and session
 * key when user attributes exist, around a call-specific parameter. The shop and classification
 * wrappers are serialized with fastjson and Base64-encoded before sending, while the paged list
 * passes the wrapper object to ServiceShopFactory. Every failure callback here posts null, so
 * observers must treat null as a failed load.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel;
import com.fenritor.app.library.ssyun.model.ShopServiceModel;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceListRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.pmc.main.core.repository.ServiceShopFactory;

import java.util.List;

public class ServiceTabViewModel extends BasePageListViewModel<ShopServiceModel> {

    /**
     * Filled by ARouter injection in ViewModelFactory.create; every method below reads it, so the
     * instance must come from that factory.
     */
    @Autowired
    IUserModuleService userModuleService;

    /**
     * Both services are looked up by string key when the instance is built.
     */
    private final SsYunService ssYunService = (SsYunService) ServiceManager.Companion.obtain().getService("ss");
    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");

    public LiveData<Object> getServiceShop() {

        SsYunBaseRequest<ShopServiceRequest> request = new SsYunBaseRequest<>();
        // Both the wrapper and the inner parameter take the divide's saasid, with no fallback when
        // it is empty.
        request.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            request.setUserId(userAttrs.getMdmUser().getUserId());
            request.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceRequest shopServiceRequest = new ShopServiceRequest();
        shopServiceRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        request.setParam(shopServiceRequest);
        // Only the inner parameter is logged, as JSON.
        Log.e("ServiceViewModel", "getServiceShop--->" + " " + JSONObject.toJSONString(shopServiceRequest));
        // The whole wrapper, with the inner parameter nested, becomes JSON and then Base64 text,
        // which is the form the service takes.
        String data = Base64Util.encodeBase64(JSONObject.toJSONString(request));
        MutableLiveData<Object> mutableLiveData = new MutableLiveData<>();
        ssYunService.getServiceShop(data, new CallBack<Object>() {
            @Override
            public void call(Object o) {
                mutableLiveData.postValue(o);
            }

            @Override
            public void onFaild(Throwable t) {
                // Failure posts null instead of leaving the LiveData without a value.
                mutableLiveData.postValue(null);
            }
        });
        return mutableLiveData;
    }

    public LiveData<List<ShopServiceClassifyModel>> getShopServiceClassify(String showId) {
        SsYunBaseRequest<ShopServiceClassRequest> request = new SsYunBaseRequest<>();
        request.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            request.setUserId(userAttrs.getMdmUser().getUserId());
            request.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceClassRequest classRequest = new ShopServiceClassRequest();
        // The showId argument is sent as the shop id.
        classRequest.setShopId(showId);
        request.setParam(classRequest);
        String data = Base64Util.encodeBase64(JSONObject.toJSONString(request));
        MutableLiveData<List<ShopServiceClassifyModel>> mutableLiveData = new MutableLiveData<>();
        ssYunService.getShopServiceClassify(data, new CallBack<List<ShopServiceClassifyModel>>() {
            @Override
            public void call(List<ShopServiceClassifyModel> shopServiceClassifyModels) {
                mutableLiveData.postValue(shopServiceClassifyModels);
            }

            @Override
            public void onFaild(Throwable t) {
                mutableLiveData.postValue(null);
            }
        });
        return mutableLiveData;
    }

    public LiveData<PagedList<ShopServiceModel>> getShopServiceList(String clssifyId, LayoutListPageStateBinding binding) {
        SsYunBaseRequest<ShopServiceListRequest> request = new SsYunBaseRequest<>();
        request.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            request.setUserId(userAttrs.getMdmUser().getUserId());
            request.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceListRequest listRequest = new ShopServiceListRequest();
        listRequest.setClassifyId(clssifyId);
        request.setParam(listRequest);
        // This request is not encoded here. The wrapper object goes to ServiceShopFactory, which
        // drives paging with the inherited config and the page-state binding.
        return new LivePagedListBuilder<>(new ServiceShopFactory(request, binding), config).build();
    }

    public LiveData<List<AdvertisingModel>> getAdvertisingList(String key) {
        AdvertisingRequest advertisingRequest = new AdvertisingRequest();
        advertisingRequest.setLocateKey(key);
        // A non-empty user id marks a signed-in user. In that case the isAnon header on the shared
        // FenritorHttpService is set to "0", and both the org id and the divide id take the
        // divide's divideId. Otherwise isAnon is set to "1" and neither id is filled.
        if (!TextUtils.isEmpty(userModuleService.getUserId())) {
            FenritorHttpService.getInstance().addHeader("isAnon", "0");
            advertisingRequest.setOrgId(userModuleService.getDivide().getDivideId());
            advertisingRequest.setDivideId(userModuleService.getDivide().getDivideId());
        } else {
            FenritorHttpService.getInstance().addHeader("isAnon", "1");
        }
        MutableLiveData<List<AdvertisingModel>> mutableLiveData = new MutableLiveData<>();
        memberService.getAdvertisingList(advertisingRequest, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> advertisingModels) {
                mutableLiveData.postValue(advertisingModels);
            }

            @Override
            public void onFaild(Throwable t) {
                // Failure posts null, matching the other methods in this class.
                mutableLiveData.postValue(null);
            }
        });
        return mutableLiveData;
    }

    /**
     * Gives views access to the injected user module service.
     */
    public IUserModuleService getUserService() {
        return userModuleService;
    }

}
