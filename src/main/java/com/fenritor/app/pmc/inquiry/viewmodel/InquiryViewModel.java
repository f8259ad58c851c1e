/*
 * Wraps the "work-order" service for the inquiry screens. Paging goes through LivePagedListBuilder
 * with an InquiryDataSourceFactory and the inherited config. Each other call creates its own
 * MutableLiveData, starts the service request and returns at once; the callback posts the result
 * later. Calls that show loading hide it on both success and failure. Failures go to
 * ThrowableParser.onFailed and post nothing, so observers of that LiveData never fire. The
 * evaluation request is one shared object that callers fill before inquiryEvaluate sends it.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.InquiryDetailModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.inquiry.repository.InquiryDataSourceFactory;

import java.util.List;

/**
 * Inquiry list, detail, evaluation and cancel calls, each exposed as a fresh LiveData per call.
 */
public class InquiryViewModel extends BasePageListViewModel<WorkOrderRecordModel> {

    /**
     * Looked up by the name "work-order" and cast; the constructor is the only place this field is
     * assigned.
     */
    WorkOrderService workOrderService;

    EvaluationRequest evaluationRequest;

    public InquiryViewModel() {
        workOrderService = (WorkOrderService) ServiceManager.Companion.obtain().getService("work-order");
    }

    /**
     * Created on first use and never reset, so fields the screen sets stay in place until
     * inquiryEvaluate sends them.
     */
    public EvaluationRequest getEvaluationRequest() {
        if (evaluationRequest == null) {
            evaluationRequest = new EvaluationRequest();
        }
        return evaluationRequest;
    }

    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(RepairListRequest request, LayoutListPageStateBinding layoutListPageStateBinding) {
        // Each call replaces pageList with a new source, so callers must observe the returned
        // LiveData, not an earlier one.
        pageList = new LivePagedListBuilder<>(
                new InquiryDataSourceFactory(request, layoutListPageStateBinding), config).build();
        return pageList;
    }

    public LiveData<InquiryDetailModel> getInquiryDetail(String proInstId) {
        final MutableLiveData<InquiryDetailModel> model = new MutableLiveData<>();
        // This is paired with hideLoading in both callback branches, so the indicator clears on
        // success and on failure.
        showLoading();
        workOrderService.getInquiryDetail(proInstId, new CallBack<InquiryDetailModel>() {

            @Override
            public void call(InquiryDetailModel inquiryDetailModel) {
                hideLoading();
                // postValue works from any thread, so the thread the service calls back on does
                // not matter.
                model.postValue(inquiryDetailModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                // On failure no value is posted, and the returned LiveData stays empty.
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }

    public LiveData<Boolean> inquiryEvaluate() {
        final MutableLiveData<Boolean> model = new MutableLiveData<>();
        showLoading();
        // The shared request is sent exactly as callers left it, so it must be filled before this
        // call.
        workOrderService.inquiryEvaluate(getEvaluationRequest(), new CallBack<Boolean>() {

            @Override
            public void call(Boolean aBoolean) {
                hideLoading();
                model.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }

    public LiveData<List<EvaluationModel>> getEvaluateItem(String typeKeys) {
        final MutableLiveData<List<EvaluationModel>> model = new MutableLiveData<>();
        // This call shows no loading state, so neither callback branch hides one.
        workOrderService.getEvaluationItem(typeKeys, new CallBack<List<EvaluationModel>>() {

            @Override
            public void call(List<EvaluationModel> evaluationModels) {
                model.postValue(evaluationModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }

    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseId, String communityId) {
        final MutableLiveData<GetTelByHouseIdsModel> model = new MutableLiveData<>();
        // Like getEvaluateItem, this call runs without a loading indicator and posts nothing on
        // failure.
        workOrderService.getHouseKeepTelByIds(houseId, communityId, new CallBack<GetTelByHouseIdsModel>() {

            @Override
            public void call(GetTelByHouseIdsModel getTelByHouseIdsModel) {
                model.postValue(getTelByHouseIdsModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }

    /**
     * taskId takes priority; procInstId is sent only when taskId is empty.
     */
    public LiveData<Boolean> cancelOrder(String taskId, String procInstId, String type) {
        final MutableLiveData<Boolean> model = new MutableLiveData<>();
        CancelOrderRequest request = new CancelOrderRequest();
        // For example, taskId "" and procInstId "p1" yield a request with only procInstId "p1". A
        // non-empty taskId leaves procInstId unset.
        if (!TextUtils.isEmpty(taskId)) {
            request.setTaskId(taskId);
        } else {
            request.setProcInstId(procInstId);
        }
        // type is set in both branches.
        request.setType(type);
        showLoading();
        workOrderService.cancelOrder(request, new CallBack<Boolean>() {

            @Override
            public void call(Boolean aBoolean) {
                hideLoading();
                model.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        // The returned LiveData receives the service's Boolean result only on success.
        return model;
    }
}
