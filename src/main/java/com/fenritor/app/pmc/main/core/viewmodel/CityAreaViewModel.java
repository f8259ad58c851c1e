/*
 * Fetches the hot cities, and the child divisions of a given division, from the member service and
 * hands each result to the caller as LiveData. Each call creates a fresh LiveData, so the caller
 * must observe the instance it gets back. Results arrive through postValue, which accepts values
 * from any thread.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.library.member.model.HotCityModel;

import java.util.List;

public class CityAreaViewModel extends BaseViewModel {
    private final MemberService memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");

    public LiveData<List<HotCityModel>> getHotCity() {
        MutableLiveData<List<HotCityModel>> data = new MutableLiveData<List<HotCityModel>>();

        memberService.getHotCity(new CallBack<List<HotCityModel>>() {
            @Override
            public void call(List<HotCityModel> value) {
                hideLoading();
                data.postValue(value);
            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure nothing is posted, so observers of this LiveData receive no value at
                // all.
                ThrowableParser.onFailed(throwable);
            }
        });
        return data;
    }

    public LiveData<List<CityModel>> getDivisionList(String divisionId) {
        MutableLiveData<List<CityModel>> data = new MutableLiveData<List<CityModel>>();
        // The loading indicator shown here is hidden on both the success path and the failure path
        // below.
        showLoading();
        memberService.getDivisionList(divisionId, new CallBack<List<CityModel>>() {
            @Override
            public void call(List<CityModel> value) {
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
