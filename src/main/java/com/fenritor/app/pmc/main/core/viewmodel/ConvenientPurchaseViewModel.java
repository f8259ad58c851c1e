/*
 * Builds shop requests for the current user and community, sends them through the ss and member
 * services, and returns each answer as a fresh LiveData. Most calls wrap a parameter object in an
 * SsYunBaseRequest. That request carries the community's saasid and, when user attributes exist,
 * the user id and session key. It is serialized to JSON with fastjson and passed through
 * Base64Util.encodeBase64 before sending. userModuleService must be injected through ARouter
 * before any method runs, since every method reads it. Most failures go to a throwable parser and
 * post null, so observers must handle a null value.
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
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.ssyun.model.RecommendProductModel;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.ssyun.net.request.AddShoppingCartRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.ShopServiceRequest;
import com.fenritor.app.library.ssyun.net.request.ShoppingCartNumberRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.library.workorder.model.AdvertisingModel;
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest;
import com.fenritor.app.pmc.main.core.repository.CityWideFactory;

import java.util.List;

public class ConvenientPurchaseViewModel extends BasePageListViewModel<ShopProductModel> {

    /**
     * This is looked up by the key ss in the shared ServiceManager. The member service below uses
     * the key member.
     */
    private final SsYunService ssYunService = (SsYunService) ServiceManager.Companion.obtain().getService("ss");

    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");

    /**
     * This stays null until ARouter injection runs for this instance. It supplies the current
     * user, the selected divide and the user id that every request here relies on.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    /**
     * The inner param carries only the community id, which is also set on the outer request. The
     * log below prints only that inner param, not the outer request with the session key.
     */
    public LiveData<Object> getShowProductId() {
        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        ShopServiceRequest shopServiceRequest = new ShopServiceRequest();
        shopServiceRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        ssYunBaseRequest.setParam(shopServiceRequest);
        Log.e("ServiceViewModel", "getServiceShop---> " + JSONObject.toJSONString(shopServiceRequest));
        // The outer request, including the user id and session key, is serialized and encoded as a
        // whole, and that string is all the service receives.
        String signed = Base64Util.encodeBase64(JSONObject.toJSONString(ssYunBaseRequest));

        MutableLiveData<Object> data = new MutableLiveData<>();
        ssYunService.getShowProductId(signed, new CallBack<Object>() {
            @Override
            public void call(Object value) {
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                // Posting null on failure lets an observer tell that the request ended without a
                // result.
                data.postValue(null);
            }
        });
        return data;
    }


    //获取推荐商品列表
    public LiveData<List<RecommendProductModel>> getShopRecommendList(String serviceClass) {
        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }

        ShopServiceClassRequest shopServiceClassRequest = new ShopServiceClassRequest();
        shopServiceClassRequest.setShopId(serviceClass);
        // This always asks for the first page of 49 items. Nothing here requests later pages.
        shopServiceClassRequest.setPageNo(1);
        shopServiceClassRequest.setPageSize(49);
        ssYunBaseRequest.setParam(shopServiceClassRequest);

        String signed = Base64Util.encodeBase64(JSONObject.toJSONString(ssYunBaseRequest));


        MutableLiveData<List<RecommendProductModel>> data = new MutableLiveData<>();
        ssYunService.getShopRecommendList(signed, new CallBack<List<RecommendProductModel>>() {
            @Override
            public void call(List<RecommendProductModel> value) {
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Errors from this call go to SsYunThrowableParser, whereas the product id call
                // above uses ThrowableParser.
                SsYunThrowableParser.onFailed(throwable);
                data.postValue(null);
            }
        });
        return data;
    }

    /**
     * Unlike the calls above, this sends a ShoppingCartNumberRequest directly, with no community
     * id or session key. The business id is a fixed string, the same one addShoppingCart and
     * getShopGopRecommendList use, and the business type is 1.
     */
    public LiveData<Integer> getFullConfigurationAmount() {
        ShoppingCartNumberRequest shoppingCartNumberRequest = new ShoppingCartNumberRequest();
        ShoppingCartNumberRequest.Param param = new ShoppingCartNumberRequest.Param();
        param.setBusinessId("5f3e0639-a930-4685-b8c2-d9eb63436ed3");
        param.setBusinessType("1");

        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            // Without user attributes, the user id is left unset and the request is still sent.
            param.setUserId(userAttrs.getMdmUser().getUserId());
        }
        shoppingCartNumberRequest.setParam(param);

        Log.e("FullConfigurationAmount", "getFullConfigurationAmount---> " + JSONObject.toJSONString(shoppingCartNumberRequest));

        String signed = Base64Util.encodeBase64(JSONObject.toJSONString(shoppingCartNumberRequest));


        MutableLiveData<Integer> data = new MutableLiveData<>();
        ssYunService.getFullConfigurationAmount(signed, new CallBack<Integer>() {
            @Override
            public void call(Integer value) {
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                SsYunThrowableParser.onFailed(throwable);

                data.postValue(null);
            }
        });
        return data;
    }

    //获取商品数量
    public LiveData<Integer> getExtremelyFastAmount(String businessId) {
        // This has the same request shape as getFullConfigurationAmount, except that the caller
        // supplies the business id and the result comes from a different service call.
        ShoppingCartNumberRequest shoppingCartNumberRequest = new ShoppingCartNumberRequest();
        ShoppingCartNumberRequest.Param param = new ShoppingCartNumberRequest.Param();
        param.setBusinessId(businessId);
        param.setBusinessType("1");

        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            param.setUserId(userAttrs.getMdmUser().getUserId());
        }
        shoppingCartNumberRequest.setParam(param);

        Log.e("getExtremelyFastAmount", "getExtremelyFastAmount---> " + JSONObject.toJSONString(shoppingCartNumberRequest));

        String signed = Base64Util.encodeBase64(JSONObject.toJSONString(shoppingCartNumberRequest));


        MutableLiveData<Integer> data = new MutableLiveData<>();
        ssYunService.getExtremelyFastAmount(signed, new CallBack<Integer>() {
            @Override
            public void call(Integer value) {
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                SsYunThrowableParser.onFailed(throwable);

                data.postValue(null);
            }
        });
        return data;
    }

    //添加商品到购物车
    public LiveData<Object> addShoppingCart(ShopProductModel model) {
        // Adds one unit of the product's groupon to the cart. The request object is passed as it
        // is, without the JSON and encoding step that the other ss calls use.
        AddShoppingCartRequest addShoppingCartRequest = new AddShoppingCartRequest();
        addShoppingCartRequest.setBusinessId("5f3e0639-a930-4685-b8c2-d9eb63436ed3");
        addShoppingCartRequest.setBusinessType("1");
        addShoppingCartRequest.setNumber("1");
        addShoppingCartRequest.setGrouponId(model.getGrouponId());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            addShoppingCartRequest.setUserId(userAttrs.getMdmUser().getUserId());
        }
        MutableLiveData<Object> data = new MutableLiveData<>();
        ssYunService.addShoppingCart(addShoppingCartRequest, new CallBack<Object>() {
            @Override
            public void call(Object value) {


                // Observers get a message string rather than the service's response: the success
                // text here, or the failure text below.
                data.postValue("添加购物车成功");
            }

            @Override
            public void onFaild(Throwable throwable) {
                // The failure path hides the loading indicator before the error is reported.
                hideLoading();
                SsYunThrowableParser.onFailed(throwable);
                data.postValue("添加购物车失败");
            }
        });
        return data;
    }

    /*获取商品列表全城*/
    public LiveData<PagedList<ShopProductModel>> getShopGopRecommendList(String keyword, LayoutListPageStateBinding binding) {

        SsYunBaseRequest ssYunBaseRequest = new SsYunBaseRequest();
        ssYunBaseRequest.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            ssYunBaseRequest.setUserId(userAttrs.getMdmUser().getUserId());
            ssYunBaseRequest.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }

        ShopServiceClassRequest shopServiceClassRequest = new ShopServiceClassRequest();
        // The shop id is the same fixed business id string that the cart calls use.
        shopServiceClassRequest.setShopId("5f3e0639-a930-4685-b8c2-d9eb63436ed3");
        ssYunBaseRequest.setParam(shopServiceClassRequest);


        // Pages come from CityWideFactory, which receives the prepared request and the page-state
        // binding. config is the paging configuration inherited from BasePageListViewModel.
        return new LivePagedListBuilder<>(new CityWideFactory(ssYunBaseRequest, binding), config).build();
    }

    //获取轮播图
    public LiveData<List<AdvertisingModel>> getAdvertisingList(String locateKey) {

        AdvertisingRequest advertisingRequest = new AdvertisingRequest();
        advertisingRequest.setLocateKey(locateKey);
        String userId = userModuleService.getUserId();
        // A non-empty user id marks a signed-in user: the anonymity header becomes 0, and orgId
        // and divideId are both set to the divide id. Otherwise the header becomes 1 and neither
        // id is set.
        if (!TextUtils.isEmpty(userId)) {
            // The header is set on the shared FenritorHttpService instance, not on this request
            // object.
            FenritorHttpService.getInstance().addHeader("isAnon", "0");
            advertisingRequest.setOrgId(userModuleService.getDivide().getDivideId());
            advertisingRequest.setDivideId(userModuleService.getDivide().getDivideId());
        } else {
            FenritorHttpService.getInstance().addHeader("isAnon", "1");


        }

        MutableLiveData<List<AdvertisingModel>> data = new MutableLiveData<>();
        memberService.getAdvertisingList(advertisingRequest, new CallBack<List<AdvertisingModel>>() {
            @Override
            public void call(List<AdvertisingModel> value) {
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Unlike the other calls, this failure is not passed to a throwable parser, so
                // observers only see null.
                data.postValue(null);
            }
        });


        return data;
    }

    /**
     * Exposes the injected service so callers can read user state. It returns null if injection
     * has not run.
     */
    public IUserModuleService getUserService() {
        return userModuleService;
    }
}
