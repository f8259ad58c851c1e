/*
 * Backs the complaint and repair screens with paged lists of work-order records and one-shot calls
 * to the work-order and member services. Each paged method builds a MyReportListRequest filter and
 * a data source factory over the base class's paging config. Each one-shot method returns a fresh
 * MutableLiveData that the service callback fills. Most calls bracket the request with
 * showLoading/hideLoading from the base class, and most failures are passed to ThrowableParser.
 * uploadImages and filterUris share the uploadedImages map so that only URIs without an entry are
 * sent, and createClientComplainOrder attaches a PicUrl list to the request as JSON.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.CancelOrderRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.library.workorder.net.request.MyReportListRequest;
import com.fenritor.app.pmc.complain.core.repository.AllOrderDataSourceFactory;
import com.fenritor.app.pmc.complain.core.repository.DataSourceFactory;
import com.fenritor.app.pmc.complain.core.repository.RepairsDataSourceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ComplainViewModel extends BasePageListViewModel<WorkOrderRecordModel> {

    /**
     * Resolved once in the constructor under the "work-order" key. It serves every remote call
     * here except complaint creation, which goes through memberService.
     */
    WorkOrderService workOrderService;
    private final MemberService memberService;
    IUserModuleService userModuleService;

    /**
     * Created lazily by getEvaluationRequest or replaced by setEvaluationRequest.
     * complaintEvaluate reads the field directly, so it is null there unless one of those ran
     * first.
     */
    EvaluationRequest evaluationRequest;
    //record picurl
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();

    /**
     * Used for two things: uploading the picture URIs, and turning the resulting PicUrl list into
     * the JSON image list of a complaint request.
     */
    private ImageUploadManager uploadManager = new ImageUploadManager();

    /**
     * Both services are looked up by string key and cast. If the ServiceManager returned another
     * type under a key, the cast would throw a ClassCastException during construction.
     */
    public ComplainViewModel() {
        workOrderService = (WorkOrderService) ServiceManager.Companion.obtain().getService("work-order");
        memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");
    }

    /**
     * Repeated calls return the same instance, so a screen can fill its fields over several steps
     * before complaintEvaluate sends it.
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


    /**
     * Each call makes a new factory and a new LiveData, so observers must switch to the returned
     * one. A null or empty state leaves the state filter unset, and config is the paging setup
     * inherited from the base class.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadPagingData(String state,LayoutListPageStateBinding layoutListPageStateBinding) {
        showLoading();
        MyReportListRequest request = new MyReportListRequest();
        if (!TextUtils.isEmpty(state)) {
            request.setStateForC(state);
        }
        DataSourceFactory factory = new DataSourceFactory(request,layoutListPageStateBinding);
        LivePagedListBuilder builder = new LivePagedListBuilder(factory, config);
        return builder.build();
    }



    /**
     * Same as loadPagingData, but the type filter is always set, even when it is null or empty,
     * and the records come from RepairsDataSourceFactory.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> loadRepairList(String state, String type,LayoutListPageStateBinding layoutListPageStateBinding) {
        showLoading();
        MyReportListRequest request = new MyReportListRequest();
        if (!TextUtils.isEmpty(state)) {
            request.setStateForC(state);
        }
        request.setTypeAll(type);
        RepairsDataSourceFactory factory = new RepairsDataSourceFactory(request,layoutListPageStateBinding);
        LivePagedListBuilder builder = new LivePagedListBuilder(factory, config);
        return builder.build();
    }

    /**
     * postValue hands the result to the main thread. On failure nothing is posted, so an observer
     * sees no value and must rely on ThrowableParser's error handling.
     */
    public LiveData<ComplainDetailModel> getComplainDetail(String complainId) {
        final MutableLiveData<ComplainDetailModel> model = new MutableLiveData<>();
        showLoading();
        workOrderService.getComplainDetail(complainId, new CallBack<ComplainDetailModel>() {

            @Override
            public void call(ComplainDetailModel complainDetailModel) {
                hideLoading();
                model.postValue(complainDetailModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }


    /**
     * Sends the evaluationRequest field as it stands, whether it came from getEvaluationRequest or
     * setEvaluationRequest. On failure the loading state is cleared, the error is reported and
     * false is posted.
     */
    public LiveData<Boolean> complaintEvaluate() {
        final MutableLiveData<Boolean> model = new MutableLiveData<>();
        showLoading();
        workOrderService.complaintEvaluate(evaluationRequest, new CallBack<Boolean>() {

            @Override
            public void call(Boolean aBoolean) {
                hideLoading();
                model.postValue(aBoolean);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
                // Unlike most methods here, a failure also posts a value, so an observer of this
                // call always receives one result.
                model.postValue(false);
            }
        });
        return model;
    }


    /**
     * No loading indicator is shown for this lookup, and a failure posts nothing.
     */
    public LiveData<List<EvaluationModel>> getEvaluateItem(String recordId) {
        final MutableLiveData<List<EvaluationModel>> model = new MutableLiveData<>();
        workOrderService.getEvaluationItem(recordId, new CallBack<List<EvaluationModel>>() {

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

    /**
     * The lookup sends both the house id and the organisation code. A failure reports the error
     * and posts nothing.
     */
    public LiveData<GetTelByHouseIdsModel> getHouseKeepTelByIds(String houseId, String serverOrgCode) {
        final MutableLiveData<GetTelByHouseIdsModel> model = new MutableLiveData<>();
        workOrderService.getHouseKeepTelByIds(houseId, serverOrgCode, new CallBack<GetTelByHouseIdsModel>() {

            @Override
            public void call(GetTelByHouseIdsModel getTelByHouseIdsModel) {
                model.postValue(getTelByHouseIdsModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }


    /**
     * Only a successful call posts a value, and a failure is only reported.
     */
    public LiveData<CurrentHandlerModel> getCurrentHandler(String procInstId) {
        final MutableLiveData<CurrentHandlerModel> model = new MutableLiveData<>();
        workOrderService.getCurrentHandler(procInstId, new CallBack<CurrentHandlerModel>() {

            @Override
            public void call(CurrentHandlerModel currentHandlerModel) {
                hideLoading();
                model.postValue(currentHandlerModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }


    public LiveData<List<OrderFlowModel>> getCompleteFlow(String procInstId) {
        final MutableLiveData<List<OrderFlowModel>> model = new MutableLiveData<>();
        showLoading();
        workOrderService.getCompleteFlow(procInstId, new CallBack<List<OrderFlowModel>>() {

            @Override
            public void call(List<OrderFlowModel> orders) {
                hideLoading();
                model.postValue(orders);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }


    /**
     * The taskId takes precedence: procInstId is sent only when taskId is null or empty. For
     * example, taskId "" with procInstId "p1" sends only "p1".
     */
    public LiveData<Boolean> cancelOrder(String taskId, String procInstId, String type) {
        final MutableLiveData<Boolean> model = new MutableLiveData<>();
        CancelOrderRequest request = new CancelOrderRequest();
        if (!TextUtils.isEmpty(taskId)) {
            request.setTaskId(taskId);
        } else {
            request.setProcInstId(procInstId);
        }
        // String concatenation turns a null type into the text "null" rather than leaving the
        // field null.
        request.setType("" + type);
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
        return model;
    }


    /**
     * The returned LiveData receives an empty list when nothing new needs sending, the upload
     * result on success, and null on failure. For example, with uris [a, b] and keys {a, b},
     * filterUris returns [] and the sizes match (2 == 2), so an empty list is posted. With keys
     * {a} only [b] is uploaded, because 2 != 1.
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> uris) {
        final MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        List<Uri> urls = filterUris(uris);
        // The comparison runs after filterUris has pruned keys that are absent from uris, so the
        // map size counts only entries still present in the list.
        if (uris.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<>());
        } else {
            showLoading();
            try {
                // Exceptions thrown synchronously by upload are caught below, where null is
                // posted.
                uploadManager.upload(urls, new CallBack<List<PicUrl>>() {
                    @Override
                    public void call(List<PicUrl> picUrls) {
                        // The uploaded result is logged as JSON under the "CreateComplain" tag.
                        Log.e("CreateComplain", "upload---> " + JSONObject.toJSONString(picUrls));
                        for (PicUrl picUrl : picUrls) {
                            if (TextUtils.isEmpty(picUrl.getOriginUrl()))
                                uploadedImages.put("" + picUrl.getOriginUrl(), picUrl.getUploaded() + "");
                        }
                        hideLoading();
                        uploadState.postValue(picUrls);
                    }

                    @Override
                    public void onFaild(Throwable throwable) {
                        // A failed upload posts null, which callers must tell apart from the empty
                        // list meaning that nothing new was sent.
                        uploadState.postValue(null);
                        hideLoading();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                uploadState.postValue(null);
            }
        }
        return uploadState;
    }

    /**
     * Returns the URIs whose string form is not yet a key. It also drops each key whose
     * parsed Uri matches none of the given URIs.
     */
    private List<Uri> filterUris(List<Uri> uris) {
        List<Uri> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (!uploadedImages.containsKey(uri.toString())) {
                result.add(uri);
            }
        }
        // ConcurrentHashMap allows keys to be removed while its key set is iterated, without a
        // ConcurrentModificationException.
        for (String uri : uploadedImages.keySet()) {
            // A key survives only if its parsed Uri equals one of the given URIs under Uri.equals.
            if (!uris.contains(Uri.parse(uri))) {
                uploadedImages.remove(uri);
            }
        }
        return result;
    }

    public LiveData<RepairResultModel> createClientComplainOrder(CreateClientComplainOrderRequest request, List<PicUrl> picList) {
        // The image list is attached only when picList is non-empty and the request has bizData.
        // Otherwise the request is sent unchanged.
        if (uploadManager != null && picList != null && picList.size() > 0) {
            if (picList != null && picList.size() > 0 && request.getBizData() != null) {
                request.getBizData().setImageList(uploadManager.toJsonString(picList));
            }
        }


        final MutableLiveData<RepairResultModel> model = new MutableLiveData<>();
        showLoading();
        memberService.startComplain(request, new CallBack<RepairResultModel>() {

            @Override
            public void call(RepairResultModel createOrderResultModel) {
                hideLoading();
                model.postValue(createOrderResultModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return model;
    }


    /**
     * Builds the same filter as loadRepairList, but uses AllOrderDataSourceFactory and does not
     * call showLoading first.
     */
    public LiveData<PagedList<WorkOrderRecordModel>> getAllOrderList(String state, String type,LayoutListPageStateBinding layoutListPageStateBinding) {
        MyReportListRequest request = new MyReportListRequest();
        if (!TextUtils.isEmpty(state)) {
            request.setStateForC(state);
        }
        request.setTypeAll(type);
        AllOrderDataSourceFactory factory = new AllOrderDataSourceFactory(request,layoutListPageStateBinding);
        LivePagedListBuilder builder = new LivePagedListBuilder(factory, config);
        return builder.build();
    }


}
