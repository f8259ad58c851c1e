/*
 * Exposes two asynchronous member-service lookups as LiveData for callers to observe, plus the
 * injected user module service. Each lookup creates a new MutableLiveData, shows loading, then
 * hides loading in both callback branches, posting the list on success or passing the error to
 * ThrowableParser on failure. The list arrives after the method returns, so callers must observe
 * the result.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.library.member.net.request.GetAreaRequest;

import java.util.List;

/**
 * City and community lookups through the "member" service for the area pickers; the stored city,
 * divide and history go through the user module service.
 */
public class CityAreaViewModel extends BaseViewModel {
    /**
     * Resolved once per instance by the "member" key; the cast throws if the registered service is
     * another type.
     */
    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public CityAreaViewModel() {
        // Fills userModuleService from the "/user/service" route; without this call getService
        // returns null.
        ARouter.getInstance().inject(this);
    }

    public IUserModuleService getService() {
        return userModuleService;
    }

    public LiveData<List<CityModel>> getDivisionList(String cityName) {
        MutableLiveData<List<CityModel>> data = new MutableLiveData<List<CityModel>>();
        showLoading();
        memberService.getDivisionList(cityName, new CallBack<List<CityModel>>() {
            @Override
            public void call(List<CityModel> value) {
                hideLoading();
                // postValue can be called from any thread and delivers the list to observers on
                // the main thread.
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // Nothing is posted on failure, so observers of this LiveData receive no value for
                // the call.
                ThrowableParser.onFailed(throwable);
            }
        });
        return data;
    }

    public LiveData<List<DivideModel>> getDivisionListByCityId(String cityId) {
        MutableLiveData<List<DivideModel>> data = new MutableLiveData<List<DivideModel>>();
        GetAreaRequest request = new GetAreaRequest();
        // The request carries only the city id; other fields keep their defaults.
        request.setCityId(cityId);
        showLoading();
        memberService.getDivisionListByCityId(request, new CallBack<List<DivideModel>>() {
            @Override
            public void call(List<DivideModel> value) {
                hideLoading();
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return data;
    }
}
