/*
 * Supports the create-complaint screen. It loads dictionary entries, office hours, the user's
 * first house, periodic-evaluation dialog data and a paged personnel list, uploads pictures, and
 * submits the complaint through the member service. Each one-shot call returns a fresh
 * MutableLiveData filled from the service callback, and several of them post null on failure
 * instead of reporting an error. houseRequest and dialogRequest are created only by their getters,
 * and getDefaultHouse and getCycleEvaInfo use the fields as they stand. Image upload filters URIs
 * against an uploadedImages map in the same way as ComplainViewModel.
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
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.model.OfficeHoursModel;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.member.net.request.CycleEvaRequest;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.net.request.PersonnelRequest;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;
import com.fenritor.app.pmc.complain.core.repository.PersonnelDataSourceFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CreateComplainViewModel extends BasePageListViewModel<PersonnelModel> {

    private static final String TAG = "CreateComplainViewModel";

    /**
     * Created only by getHouseRequest. getDefaultHouse reuses it and overwrites its page and page
     * size.
     */
    private MyHouseRequest houseRequest;
    /**
     * Created only by getCycleEvaRequest. getCycleEvaInfo sends it as it stands, which is null
     * until that getter has been called.
     */
    private CycleEvaRequest dialogRequest;
    /**
     * Keys are URI strings. The map is read and pruned by filterUris and written from the upload
     * callback.
     */
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();

    private ImageUploadManager uploadManager = new ImageUploadManager();

    private final MemberService memberService;

    public CreateComplainViewModel() {
        memberService = (MemberService) ServiceManager.Companion.obtain().getService("member");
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
     * A failure is only passed to ThrowableParser, and nothing is posted.
     */
    public LiveData<List<DictDataModel>> getByTypeKey(String typeKey) {
        final MutableLiveData<List<DictDataModel>> model = new MutableLiveData<>();
        memberService.getByTypeKey(typeKey, new CallBack<List<DictDataModel>>() {

            @Override
            public void call(List<DictDataModel> dictDataModels) {
                model.postValue(dictDataModels);
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
            }
        });
        return model;
    }


    /**
     * Same flow as ComplainViewModel.uploadImages. With uris [a] and key {a}, the sizes match (1
     * == 1), so an empty list is posted and nothing is uploaded. A synchronous exception here also
     * hides the loading state before null is posted.
     */
    public LiveData<List<PicUrl>> uploadImages(List<Uri> uris) {
        final MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();
        List<Uri> urls = filterUris(uris);
        if (uris.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<>());
        } else {
            showLoading();
            try {
                uploadManager.upload(urls, new CallBack<List<PicUrl>>() {
                    @Override
                    public void call(List<PicUrl> picUrls) {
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
                        uploadState.postValue(null);
                        hideLoading();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
                uploadState.postValue(null);
            }
        }
        return uploadState;
    }


    /**
     * A failure posts null and reports nothing, so observers must handle a null value.
     */
    public LiveData<OfficeHoursModel> getOfficeHours(String orgId) {
        final MutableLiveData<OfficeHoursModel> model = new MutableLiveData<>();
        memberService.getOfficeHours(orgId, new CallBack<OfficeHoursModel>() {

            @Override
            public void call(OfficeHoursModel officeHoursModel) {
                model.postValue(officeHoursModel);
            }

            @Override
            public void onFaild(Throwable throwable) {
                model.postValue(null);
            }
        });
        return model;
    }

    /**
     * Keeps only those keys whose parsed Uri is still among the given URIs, and returns the
     * URIs not yet recorded by string.
     */
    private List<Uri> filterUris(List<Uri> uris) {
        List<Uri> result = new ArrayList<>();
        for (Uri uri : uris) {
            if (!uploadedImages.containsKey(uri.toString())) {
                result.add(uri);
            }
        }
        // Removing keys while iterating is allowed on a ConcurrentHashMap key set.
        for (String uri : uploadedImages.keySet()) {
            if (!uris.contains(Uri.parse(uri))) {
                uploadedImages.remove(uri);
            }
        }
        return result;
    }


    public LiveData<RepairResultModel> createClientComplainOrder(CreateClientComplainOrderRequest request, List<PicUrl> picList) {

        // The JSON image list is set only for a non-empty picList and non-null bizData. Otherwise
        // the request goes out as given.
        if (uploadManager != null && picList != null && picList.size() > 0) {
            if (picList != null && picList.size() > 0 && request.getBizData() != null)
                request.getBizData().setImageList(uploadManager.toJsonString(picList));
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
     * houseRequest must already exist through getHouseRequest, because it is dereferenced here.
     * The request asks for page "1" with page size "1".
     */
    public LiveData<List<HouseModel>> getDefaultHouse() {
        houseRequest.setPage("1");
        houseRequest.setPageSize("1");
        final MutableLiveData<List<HouseModel>> model = new MutableLiveData<>();
        memberService.getHouseIdsByUserId(houseRequest, new CallBack<PageResult<HouseModel>>() {

            @Override
            public void call(PageResult<HouseModel> houseModelPageResult) {
                // Posts the rows of the page result as returned, and null on failure.
                model.postValue(houseModelPageResult.getRows());
            }

            @Override
            public void onFaild(Throwable throwable) {
                model.postValue(null);
            }
        });
        return model;
    }

    public LiveData<HomeDialogModel> getCycleEvaInfo() {
        final MutableLiveData<HomeDialogModel> model = new MutableLiveData<>();
        // The dialog data is posted on success and null on failure.
        memberService.getCycleEvaInfo(dialogRequest, new CallBack<HomeDialogModel>() {

            @Override
            public void call(HomeDialogModel ase) {
                model.postValue(ase);
            }

            @Override
            public void onFaild(Throwable throwable) {
                model.postValue(null);
            }
        });
        return model;
    }


    /**
     * The orgId goes into the request's project id, and the name-or-job filter is set only when it
     * is non-empty. This view model is passed to the factory along with the page-state binding.
     */
    public LiveData<PagedList<PersonnelModel>> getUserByOrgId(String orgId, String nameOrJob,LayoutListPageStateBinding layoutListPageStateBinding) {
        showLoading();
        PersonnelRequest request = new PersonnelRequest();
        request.setProjectId(orgId);
        if (!TextUtils.isEmpty(nameOrJob)) {
            request.setNameOrJob(nameOrJob);
        }
        PersonnelDataSourceFactory factory = new PersonnelDataSourceFactory(request,layoutListPageStateBinding,this);
        LivePagedListBuilder builder = new LivePagedListBuilder(factory, config);
        return builder.build();
    }


}
