/*
 * Backs the repair-creation screens: it loads dictionary, repair-type, house, evaluation-dialog,
 * office-hours and division data, uploads picked images, and submits repair, quick-report and
 * inquiry orders through services looked up by name. Each call returns a fresh LiveData that a
 * service callback fills with postValue. uploadImages uses filterUris and the uploadedImages map
 * so that cached images are not sent again, and the resulting PicUrl list is passed to the create
 * methods, which store it on the request as JSON. houseRequest and dialogRequest are created only
 * by their getters, which must run before getDefaultHouse and getCycleEvaInfo use them.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.viewmodel.BasePublicViewModel;
import com.fenritor.app.library.core.api.DictService;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.YgDivideModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.model.RepairTypeModel;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.library.workorder.net.request.QuickReportingRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CreateRepairViewModel extends BasePublicViewModel {
    private static final String TAG = "CreateRepairViewModel";
    private MyHouseRequest houseRequest;
    private CycleEvaRequest dialogRequest;
    /**
     * Keyed by an image's URI string. A ConcurrentHashMap is used because filterUris removes
     * entries while iterating over its key set.
     */
    private final Map<String,String> uploadedImages;
    public ImageUploadManager uploadManager;
    private DictService dictService;
    private WorkOrderService workOrderService;
    private MemberService memberService;

    public CreateRepairViewModel() {
        uploadedImages = new ConcurrentHashMap<>();
        uploadManager = new ImageUploadManager();
        // Each service is fetched once, at construction, by its registered name.
        dictService = ServiceManager.Companion.obtain().getService("dict");
        workOrderService = ServiceManager.Companion.obtain().getService("work-order");
        memberService = ServiceManager.Companion.obtain().getService("member");
    }

    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null) {
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }

    public CycleEvaRequest getCycleEvaRequest() {
        if (dialogRequest == null) {
            dialogRequest = new CycleEvaRequest();
        }
        return dialogRequest;
    }

    /**
     * Dictionary entries come from the member service; on failure the error goes to
     * ThrowableParser and nothing is posted, so observers get no value.
     */
    public LiveData<List<DictDataModel>> getByTypeKey(String typeKey) {
        MutableLiveData<List<DictDataModel>> liveData = new MutableLiveData<>();
        memberService.getByTypeKey(typeKey, new CallBack<List<DictDataModel>>() {
            @Override
            public void call(List<DictDataModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<RepairTypeModel> getIndoorRepairType() {
        MutableLiveData<RepairTypeModel> liveData = new MutableLiveData<>();
        workOrderService.getIndoorRepairType(new CallBack<RepairTypeModel>() {
            @Override
            public void call(RepairTypeModel repairTypeModel) {
                liveData.postValue(repairTypeModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    /**
     * Posts an empty list when every current URI is already cached, the newly uploaded PicUrls on
     * success, and null when the upload fails or throws. Loading is shown only while an upload
     * runs.
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> uris) {
        MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        // filterUris runs first because it also trims the cache down to the current URIs, and the
        // size check below relies on that.
        List<Uri> uploadUris = filterUris(uris);
        // After trimming, the cache holds only keys taken from uris, so equal sizes mean each URI
        // is cached. With 3 URIs all cached nothing is uploaded; with 3 URIs and 2 cached, only
        // the missing one is uploaded.
        if (uris.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<>());
        }
        else {
            showLoading();
            try {
                uploadManager.upload(uploadUris, new CallBack<List<PicUrl>>() {
                    @Override
                    public void call(List<PicUrl> picUrls) {
                        for (PicUrl url: picUrls) {
                            if (TextUtils.isEmpty(url.getOriginUrl())) {
                                uploadedImages.put(""+url.getOriginUrl(),""+url.getUploaded());
                            }
                        }
                        hideLoading();
                        // Posts only the results of this upload, with no entries for URIs skipped
                        // as cached.
                        uploadState.postValue(picUrls);
                    }

                    @Override
                    public void onFaild(Throwable throwable) {
                        uploadState.postValue(null);
                        hideLoading();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A failure thrown synchronously by upload is reported the same way as a failed
                // callback, with null.
                uploadState.postValue(null);
            }
        }
        return uploadState;
    }

    /**
     * Returns the URIs not yet cached. It also evicts cached keys whose URI is absent from
     * the current list, so removed images stop counting toward the cache.
     */
    private List<Uri> filterUris(List<Uri> uris) {
        List<Uri> uploadUris = new ArrayList<>();
        for (Uri uri:uris) {
            if (!uploadedImages.containsKey(uri.toString())) {
                uploadUris.add(uri);
            }
        }
        // ConcurrentHashMap allows removal through the map while its key set is being walked; its
        // iterators do not throw ConcurrentModificationException.
        Set<String> keys = uploadedImages.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Keys are original URI strings and are parsed back into URIs before the contains
            // check.
            Uri uri = Uri.parse(key);
            // Example: with cache {a, b} and current list [a, c], the method returns [c] and
            // removes b, leaving {a}.
            if (!uris.contains(uri)) {
                uploadedImages.remove(key);
            }
        }
        return uploadUris;
    }

    public LiveData<RepairResultModel> createClientRepairOrder(
            CreateClientRepairOrderRequest request, List<PicUrl> picUrls
    ) {
        // Image JSON is set only when there are PicUrls and bizData exists; otherwise the request
        // goes out with whatever image list it already holds.
        if (uploadManager != null && picUrls != null && picUrls.size() > 0) {
            if (request.getBizData() != null) {
                request.getBizData().setImageList(uploadManager.toJsonString(picUrls));
            }
        }
        MutableLiveData<RepairResultModel> liveData = new MutableLiveData<>();
        showLoading();
        // The caller gets the LiveData that startRepair returns; on failure, loading is hidden and
        // the error goes to ThrowableParser.
        return workOrderService.startRepair(request, new CallBack<RepairResultModel>() {
            @Override
            public void call(RepairResultModel model) {
                hideLoading();
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    /**
     * Sends the request as given, with no image handling, and returns the service's LiveData in
     * the same way as createClientRepairOrder.
     */
    public LiveData<RepairResultModel> createQuickReporting(
            QuickReportingRequest request
    ) {
        MutableLiveData<RepairResultModel> liveData = new MutableLiveData<>();
        showLoading();
        return workOrderService.createQuickReporting(request, new CallBack<RepairResultModel>() {
            @Override
            public void call(RepairResultModel model) {
                hideLoading();
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
    }

    public LiveData<RepairResultModel> createInquiryOrder(
            CreateClientEnquiryOrderRequest request, List<PicUrl> picUrls
    ) {
        if (uploadManager != null && picUrls != null && picUrls.size() > 0) {
            Log.e("CreateInquiryViewModel", "createInquiryOrder-->  123456");
            if (request.getBizData() != null) {
                request.getBizData().setImageList(uploadManager.toJsonString(picUrls));

            }
        }
        MutableLiveData<RepairResultModel> liveData = new MutableLiveData<>();
        showLoading();
        // Unlike the two methods above, this one returns its own LiveData, which receives the
        // model on success and nothing on failure.
        workOrderService.startEnquiry(request, new CallBack<RepairResultModel>() {
            @Override
            public void call(RepairResultModel model) {
                hideLoading();
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });
        return liveData;
    }

    public LiveData<List<HouseModel>> getDefaultHouse() {
        // houseRequest is created only by getHouseRequest, so that getter must have run first.
        // Page 1 with page size 1 asks for a single row, and the rows are posted as a list.
        houseRequest.setPage("1");
        houseRequest.setPageSize("1");
        MutableLiveData<List<HouseModel>> liveData = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> result) {
                liveData.postValue(result.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                // Here a failure is posted as null rather than sent to ThrowableParser, so
                // observers are told of it.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        MutableLiveData<HomeDialogModel> liveData = new MutableLiveData<>();
        // Passes dialogRequest as it stands; only getCycleEvaRequest creates it.
        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel model) {
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    public LiveData<OfficeHoursModel> getOfficeHours(String areaCode) {
        MutableLiveData<OfficeHoursModel> liveData = new MutableLiveData<>();
        // Office hours and the division lookup below both take an area code and post null on
        // failure.
        memberService.getOfficeHours(areaCode,  new CallBack<OfficeHoursModel>() {
            @Override
            public void call(OfficeHoursModel model) {
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    public LiveData<YgDivideModel> getYgDivide(String areaCode) {
        MutableLiveData<YgDivideModel> liveData = new MutableLiveData<>();
        memberService.getYgDivide(areaCode,  new CallBack<YgDivideModel>() {
            @Override
            public void call(YgDivideModel model) {
                liveData.postValue(model);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }
}
