/*
 * View model for the member's cars and the parking tied to the houses they own, backed by the UC
 * service. Each call posts its result to a new MutableLiveData. userModuleService is injected in
 * the constructor and supplies the user id, the current divide and the verified houses. Failed
 * loads show a toast and post nothing; failed writes go to ThrowableParser.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.QueryItem;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.uc.user.model.HouseParkingModel;
import com.fenritor.app.library.uc.user.net.request.CarRequest;
import com.fenritor.app.library.uc.user.net.request.HouseParkingRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarViewModel extends BaseViewModel {
    /**
     * Looked up by key and cast when the view model is created.
     */
    private UCService ucService = (UCService) ServiceManager.Companion.obtain().getService("uc");

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public CarViewModel() {
        // Fills userModuleService, which every method here reads.
        ARouter.getInstance().inject(this);
    }

    /**
     * 查询车牌号
     */
    public LiveData<List<CarRequest>> queryCarList() {
        MutableLiveData<List<CarRequest>> liveData = new MutableLiveData<>();
        // Asks for the cars of the logged-in user; on failure only the CAR_LOAD_FAIL toast
        // appears.
        ucService.queryCarList(userModuleService.getUserId(), new CallBack<List<CarRequest>>() {
            @Override
            public void call(List<CarRequest> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ToastUtil.show(CommonApplication.getInstance(), TipsEnum.CAR_LOAD_FAIL.getMsg());
            }
        });
        return liveData;
    }


    public LiveData<List<HouseParkingModel>> getHouseParking() {
        MutableLiveData<List<HouseParkingModel>> liveData = new MutableLiveData<>();
        HouseParkingRequest request = new HouseParkingRequest();
        Log.e("getHouseParking", userModuleService.getDivide().toString());
        // The tenant comes from the divide currently held by the user module.
        request.setTenantId(userModuleService.getDivide().getTenantId());
        List<String> houseIds = new ArrayList<>();
        List<HouseModel> houses = userModuleService.getHousesVerify();
        // No verified houses means null is posted at once and no request is sent.
        if (houses == null || houses.size() == 0) {
            liveData.postValue(null);
            return liveData;
        }
        for (HouseModel house : houses) {
            // Only houses whose relation name is "owner" are kept, so a user with only other
            // relations sends an empty id list.
            if ("owner".equals(house.getRelationName())) {
                houseIds.add(house.getHouseId());
            }
        }
        request.setHouseIdList(houseIds);
        // The same ids go out twice: as houseIdList and as one query item of the form houseId IN
        // list joined with AND.
        QueryItem<List<String>> queryItem = new QueryItem<>();
        queryItem.setOperation("IN");
        queryItem.setRelation("AND");
        queryItem.setValue(houseIds);
        queryItem.setProperty("houseId");
        request.setQuerys(Arrays.asList(queryItem));
        ucService.getHouseParking(request, new CallBack<List<HouseParkingModel>>() {
            @Override
            public void call(List<HouseParkingModel> result) {
                liveData.postValue(result);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ToastUtil.show(CommonApplication.getInstance(), TipsEnum.CARPARK_LOAD_FAIL.getMsg());
            }
        });
        return liveData;
    }

    /**
     * Binds the plate to the current user's member id; a failure posts nothing.
     */
    public LiveData<Object> insertCar(String carCode) {
        CarRequest request = new CarRequest();
        request.setMemberId(userModuleService.getUserId());
        request.setCarCode(carCode);
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ucService.insertCar(request, new CallBack<Object>() {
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

    public LiveData<Object> deleteCar(String id) {
        // Loading is hidden in both callbacks; only success posts a value.
        showLoading();
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ucService.deleteCar(id, new CallBack<Object>() {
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


}
