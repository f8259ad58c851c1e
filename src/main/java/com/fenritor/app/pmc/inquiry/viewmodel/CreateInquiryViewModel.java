/*
 * Backs the inquiry-creation screen by uploading selected photos through ImageUploadManager,
 * submitting an enquiry order to the work-order service and fetching survey data from the member
 * service. Each public call builds a fresh LiveData that the service callback fills with
 * postValue, so callers must observe the object each call returns. The uploadedImages map is
 * shared by uploadImages and filterUris so photos sent earlier are skipped on later calls.
 * getCycleEvaInfo passes the dialogRequest field as it stands, which stays null until
 * getCycleEvaRequest has run once.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.WorkOrderService;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateInquiryViewModel extends BaseViewModel {
    private static final String TAG = CreateInquiryViewModel.class.getSimpleName();

    //保存图片上传到业务系统返回的结果
    private final Map<String,String> uploadedImages = new ConcurrentHashMap<>();

    private ImageUploadManager uploadManager;
    // 查询房屋信息
    private MyHouseRequest houseRequest;
    //查询民意调查
    private CycleEvaRequest dialogRequest;

    public CreateInquiryViewModel() {
        uploadManager= new ImageUploadManager();
    }

    /**
     * Created on first call and then reused, so every caller fills and reads the same request
     * instance.
     */
    public MyHouseRequest getHouseRequest() {
        if (houseRequest == null){
            houseRequest = new MyHouseRequest();
        }
        return houseRequest;
    }


    public CycleEvaRequest getCycleEvaRequest() {
        if (dialogRequest==null){
            dialogRequest = new CycleEvaRequest();
        }
        return dialogRequest;
    }

    /**
     * The returned LiveData gets an empty list when every selected photo is already recorded, the
     * callback's PicUrl list on success, or null on failure or exception. filterUris runs before
     * the size check because it also prunes deselected photos from the map, so the counts compared
     * below cover current selections only; for example 3 selected with 2 still recorded gives 3 vs
     * 2, and one photo is uploaded.
     */
    public LiveData<List<PicUrl>>uploadImages(List<Uri> allSelectedPhotos){
        MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        List<Uri>  needUploadImages = filterUris(allSelectedPhotos);
        if (allSelectedPhotos.size() == uploadedImages.size()){//全部图片上传过了，直接回调
            uploadState.postValue(new ArrayList<>());
            return uploadState;
        }

        // Loading is shown only once an upload really starts, and both callback branches hide it.
        showLoading();
        try {
            //上传图片
            uploadManager.upload(
                    needUploadImages,
                    new CallBack<List<PicUrl>>() {
                        @Override
                        public void call(List<PicUrl> data) {
                            Log.e(TAG,"upload---> "+ JSONObject.toJSONString(data));
                            for (PicUrl p:data){
                                if (TextUtils.isEmpty(p.getOriginUrl())){
                                    uploadedImages.put(""+p.getOriginUrl(),""+p.getUploaded());
                                }

                            }
                            hideLoading();
                            uploadState.postValue(data);
                        }

                        @Override
                        public void onFaild(Throwable throwable) {
                            uploadState.postValue(null);
                            hideLoading();
                            ThrowableParser.onFailed(throwable);
                        }
                    }
            );

        }catch (Exception e){
            // An exception thrown while starting the upload reaches observers as null, the same
            // value the failure callback posts.
            e.printStackTrace();
            uploadState.postValue(null);
        }

        return uploadState;
    }

    //过滤掉已经上传过的图片
    private List<Uri> filterUris(List<Uri> allSelectedPhotos){
        // Makes two passes: first it keeps each selected Uri whose string is not a key, then it
        // drops keys whose photo is no longer selected; with selection {a,b} and keys {a,c}, it
        // returns [b] and the keys become {a}.
        List<Uri> resultUris = new ArrayList<>();
        for (Uri uri:allSelectedPhotos){
            if (!uploadedImages.containsKey(uri.toString())){
                resultUris.add(uri);
            }
        }
        //处理uploadedImages，将删除的图片删除
        for (String uri:uploadedImages.keySet()){
            // The stored string is parsed back to a Uri so the list's contains can compare it
            // against the selected Uri objects.
            if (!allSelectedPhotos.contains(Uri.parse(uri))){
                uploadedImages.remove(uri);
            }
        }
        return resultUris;
    }

    /**
     * Looked up by the name "work-order" when the ViewModel is constructed, and cast to the
     * interface.
     */
    private final WorkOrderService workOrderService =
            (WorkOrderService) ServiceManager.Companion.obtain().getService("work-order");
    /**
     * Images are attached only when the list is non-null and non-empty and the request has
     * bizData; they are serialized by toJsonString into imageList. On failure loading is hidden
     * and the error passed to ThrowableParser, but nothing is posted, so observers receive a value
     * only on success.
     */
    public LiveData<RepairResultModel> createInquiryOrder(CreateClientEnquiryOrderRequest request, List<PicUrl> images) {
        if (uploadManager!=null && !(images==null || images.size() <= 0)){
            Log.e(TAG, "createInquiryOrder-->  123456");
            if (request.getBizData() != null) {
                request.getBizData().setImageList(uploadManager.toJsonString(images));
            }
        }

        MutableLiveData<RepairResultModel> liveData = new MutableLiveData<>();
        showLoading();

        workOrderService.startEnquiry(request, new CallBack<RepairResultModel>() {
            @Override
            public void call(RepairResultModel data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                hideLoading();
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }

    private final MemberService memberService =
            (MemberService) ServiceManager.Companion.obtain().getService("member");

    /**
     * 获取民意调查数据不关闭loading
     */
    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        // Unlike createInquiryOrder, the failure path here posts null, so observers are notified
        // either way.
        MutableLiveData<HomeDialogModel> liveData = new MutableLiveData<>();

        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {
            @Override
            public void call(HomeDialogModel data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable throwable) {
                liveData.postValue(null);
                ThrowableParser.onFailed(throwable);
            }
        });

        return liveData;
    }
}
