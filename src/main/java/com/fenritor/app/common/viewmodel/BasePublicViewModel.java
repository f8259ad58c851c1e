/*
 * Shared network calls for view models. Each method shows loading, sends one request through
 * publicServiceApi and returns a fresh LiveData that later gets the response value or null. A
 * response whose state is false counts as a failure: null is posted, its message is toasted and
 * the wrapped response is passed to ThrowableParser. Transport errors post null too.
 */
package com.fenritor.app.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.http.RxSchedulers;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.model.BaseTypeSelectPopModle;
import com.fenritor.app.common.model.PhoneModel;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.repository.PublicServiceApi;
import com.fenritor.app.library.core.net.FenritorHttpException;

import java.util.List;

public class BasePublicViewModel extends BaseViewModel {
    public PublicServiceApi publicServiceApi = CommonHttpService.getInstance().getServiceApi(PublicServiceApi.class);

    public LiveData<List<BaseTypeSelectPopModle>> getDictionaryData(String type) {
        // A new LiveData per call, so each caller observes only its own request; it holds no value
        // until a callback posts one.
        MutableLiveData<List<BaseTypeSelectPopModle>> handleTypePopWindowModels = new MutableLiveData<>();
        showLoading();
        publicServiceApi.getDictionary(type).compose(RxSchedulers.inIoMain()).subscribe(baseResponse -> {
            // Loading is hidden in both the success and error callbacks, so the indicator comes
            // down after either outcome.
            hideLoading();
            if (baseResponse.isState()) {
                handleTypePopWindowModels.postValue(baseResponse.getValue());
            } else {
                handleTypePopWindowModels.postValue(null);
                ToastUtil.show(CommonApplication.getInstance(), baseResponse.getMsg());
                ThrowableParser.onFailed(new FenritorHttpException(baseResponse));
            }

        }, throwable ->{
            hideLoading();
            handleTypePopWindowModels.postValue(null);
            // Unlike the server-failure branch, this path toasts a fixed message and does not call
            // ThrowableParser.
            ToastUtil.show(CommonApplication.getInstance(), "请求字典失败");

        });

        return handleTypePopWindowModels;
    }

    public LiveData<PhoneModel> checkPhone(String phone) {
        MutableLiveData<PhoneModel> phoneNum = new MutableLiveData<>();
        showLoading();
        publicServiceApi.checkPhoneSubmit(phone).compose(RxSchedulers.inIoMain()).subscribe(baseResponse -> {
            hideLoading();
            if (baseResponse.isState()) {
                phoneNum.postValue(baseResponse.getValue());
            } else {
                phoneNum.postValue(null);
                ToastUtil.show(CommonApplication.getInstance(), baseResponse.getMsg());
                ThrowableParser.onFailed(new FenritorHttpException(baseResponse));
            }
        }, throwable -> {
            hideLoading();
            // A transport error here posts null with no toast.
            phoneNum.postValue(null);
        });
        return phoneNum;
    }

}
