/*
 * Drives the repair order screens: a paged list of work-order records, order detail, payment
 * creation and status query, evaluation and cancellation, using the work-order and yi_ge services
 * looked up by name. Each request method returns a new LiveData that the service callback fills
 * with postValue, and most of them show and hide loading around the call. Paging goes through
 * DataSourceFactory with the base class's config. Evaluation state lives in evaluationRequest,
 * which callers get or replace through its accessors before calling repairEvaluate.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.core.api.YiGeService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel;
import com.fenritor.app.library.workorder.model.QueryOrderRequest;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairPayRequest;
import com.fenritor.app.library.workorder.model.RepairPayResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.repair.core.repository.DataSourceFactory;

import java.util.List;

public class RepairViewModel extends BasePageListViewModel<WorkOrderRecordModel> {

    WorkOrderService workOrderService ;
    YiGeService yiGeService ;
    /**
     * Holds the last paged list built by loadPagingData; each call replaces it.
     */
    LiveData<PagedList<WorkOrderRecordModel>> liveData;
    EvaluationRequest evaluationRequest;
    /**
     * Created on first access, so callers always get a request to fill; repairEvaluate sends this
     * same object.
     */
    public EvaluationRequest getEvaluationRequest() {
        if (evaluationRequest == null) {
            evaluationRequest = new EvaluationRequest();
        }
        return evaluationRequest;
    }
    public void setEvaluationRequest(EvaluationRequest evaluationRequest) {
        this.evaluationRequest = evaluationRequest;
    }

    IUserModuleService userModuleService;
    public RepairViewModel() {
        workOrderService = ServiceManager.Companion.obtain().getService("work-order");
        yiGeService = ServiceManager.Companion.obtain().getService("yi_ge");
    }

    /**
     * Builds a new paged list from a DataSourceFactory bound to this request and the page-state
     * layout, using the config from BasePageListViewModel. Observers of an earlier result keep the
     * old list.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, LayoutListPageStateBinding layoutListPageStateBinding) {
        liveData = new LivePagedListBuilder<>(
                new DataSourceFactory(request, layoutListPageStateBinding), config).build();
        return liveData;
    }

    /**
     * Loading stays visible until the callback; on failure the error goes to ThrowableParser and
     * nothing is posted.
     */
    public LiveData<RepairDetailModel> getRepairDetail(String id) {
        MutableLiveData<RepairDetailModel> liveData = new MutableLiveData<>();
        showLoading();
        workOrderService.getRepairDetail(id, new CallBack<RepairDetailModel>() {
            @Override
            public void call(RepairDetailModel repairDetailModel) {
                hideLoading();
                liveData.postValue(repairDetailModel);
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
     * Wraps the three arguments in a RepairPayRequest with fixed values for its other fields.
     * RepairPayActivity observes the posted result and passes its app-pay data to the payment
     * plugin; a failure posts nothing.
     */
    public LiveData<RepairPayResult> pay(String repairId, String repairCode, String channel) {
        MutableLiveData<RepairPayResult> liveData = new MutableLiveData<>();
        RepairPayRequest request = new RepairPayRequest(repairId, repairCode, channel, "YOUR_WECHAT_APP_ID", "", "3");
        showLoading();
        yiGeService.repairPay(request, new CallBack<RepairPayResult>() {
            @Override
            public void call(RepairPayResult repairPayResult) {
                hideLoading();
                liveData.postValue(repairPayResult);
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
     * Runs without the loading indicator. Unlike the other methods, it reports failure both by
     * posting null and through ThrowableParser, so an observer is notified on either outcome.
     */
    public LiveData<Object> queryOrder( String repairId) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        QueryOrderRequest request = new QueryOrderRequest(repairId);
        yiGeService.queryOrder(request, new CallBack<Object>() {
            @Override
            public void call(Object repairPayResult) {
                liveData.postValue(repairPayResult);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }
    /**
     * Sends evaluationRequest as set through getEvaluationRequest or setEvaluationRequest; if
     * neither has run, the field is still null when it is handed to the service.
     */
    public LiveData<Boolean> repairEvaluate() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading();
        workOrderService.repairEvaluate(evaluationRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean status) {
                hideLoading();
                liveData.postValue(status);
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
     * This lookup and getHouseKeepTelByIds skip the loading indicator and post nothing on failure.
     */
    public LiveData<List<EvaluationModel>> getEvaluateItem(String businessKey) {
        MutableLiveData<List<EvaluationModel>> liveData = new MutableLiveData<>();
        workOrderService.getEvaluationItem(businessKey, new CallBack<List<EvaluationModel>>() {
            @Override
            public void call(List<EvaluationModel> status) {
                liveData.postValue(status);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseId, String userId) {
        MutableLiveData<GetTelByHouseIdsModel> liveData = new MutableLiveData<>();
        workOrderService.getHouseKeepTelByIds(houseId, userId, new CallBack<GetTelByHouseIdsModel>() {
            @Override
            public void call(GetTelByHouseIdsModel status) {
                liveData.postValue(status);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<Boolean> handle(EvaluationRequest request) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        showLoading();
        return data;
    }



    public LiveData<GetTelByInstIdModel> getTelByInstId(String procinstId) {
        MutableLiveData<GetTelByInstIdModel> data = new MutableLiveData<>();
        showLoading();
        return data;
    }
    public LiveData<GetTelByInstIdModel> getTelDetail(String procinstId,String keeperId,String keeperType) {
        MutableLiveData<GetTelByInstIdModel> data = new MutableLiveData<>();
        showLoading();
        return data;
    }
    public LiveData<Boolean> cancelOrder(String taskId, String procInstId,String id) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setTaskId(taskId);
        cancelOrderRequest.setProcInstId(procInstId);
        // id is turned into text with +"", so a null id becomes the string "null" in the request's
        // type field.
        cancelOrderRequest.setType(id+"");
        showLoading();
        workOrderService.cancelOrder(cancelOrderRequest, new CallBack<Boolean>() {
            @Override
            public void call(Boolean status) {
                hideLoading();
                liveData.postValue(status);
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
