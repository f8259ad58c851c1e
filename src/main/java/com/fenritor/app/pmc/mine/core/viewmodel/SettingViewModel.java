/*
 * Backs the settings and personal-center screens by turning each screen request into one
 * asynchronous call on a member, user-center or security-question service looked up from
 * ServiceManager. Most public methods build a request, pass an anonymous CallBack, and hand the
 * result back through a new LiveData that the callback fills with postValue. Many calls pair the
 * inherited showLoading with hideLoading in both callbacks. The ARouter-injected user module
 * service supplies the current user id, phone and session data, so injection must run before those
 * methods are used. uploadImages and filterUris share a per-instance cache of already uploaded
 * images.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.library.core.api.MemberService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest;
import com.fenritor.app.library.member.net.request.NoticeStateRequest;
import com.fenritor.app.library.member.net.response.NoticeStateReponse;
import com.fenritor.app.library.ssyun.model.QuestionListModel;
import com.fenritor.app.library.ssyun.net.request.SetUserSecurityRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.library.uc.user.model.MessagesDetail;
import com.fenritor.app.library.uc.user.model.NationalityModel;
import com.fenritor.app.library.uc.user.model.UpdateAppModel;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.CancelAccountRequest;
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesReadAllRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesReadOneRequest;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;
import com.fenritor.app.library.uc.user.net.request.ProblemRequest;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.library.uc.user.repository.MessageDataSourceFactory;
import com.fenritor.app.library.upload.model.PicUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends the paged-list base with MessagesResponse as the item type, so getListData's pager uses
 * the inherited paging config. Every other method is a one-shot call unrelated to paging.
 */
public class SettingViewModel extends BasePageListViewModel<MessagesResponse> {

    /**
     * Set by ARouter.inject in the constructor, not by assignment. getUserInfo, insertProblem,
     * getNoticeState, getLocUserInfo and the security methods all dereference it.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    //用于存储传入Adapter中的数据，用于数据更新刷新
    LiveData<PagedList<MessagesResponse>> liveData;

    // 注销账号
    private CancelAccountRequest cancelRequest = null;

    /**
     * Created on first access by getUpdateUserRequest, and the same instance is returned after
     * that. Nothing here clears it, so values set on it last for the life of this view model.
     */
    private UpdateUserRequest updateUserRequest;

    //上传图片的相关方法
    private ImageUploadManager uploadManager = new ImageUploadManager();
    //存放已经上传过的图片信息
    private final Map<String, String> uploadedImages = new ConcurrentHashMap<>();

    /**
     * Member-module API used for the feedback, housekeeper phone and notice-state calls.
     */
    private MemberService MemberService;
    //uc API
    UCService ucService;

    /**
     * Security-question API. Its calls take a Base64 string of the JSON request rather than a
     * request object, and its failures go to SsYunThrowableParser instead of ThrowableParser.
     */
    private final SsYunService ssYunService;

    /**
     * Looks up each service by string key from the shared ServiceManager and casts it. A service
     * registered under a key with another type makes the cast throw ClassCastException here, at
     * construction.
     */
    public SettingViewModel() {
        MemberService = (com.fenritor.app.library.core.api.MemberService) ServiceManager.Companion.obtain().getService("member");
        ucService = (UCService) ServiceManager.Companion.obtain().getService("uc");
        // Fills the @Autowired field. Every later method that reads userModuleService relies on
        // this having run in the constructor.
        ARouter.getInstance().inject(this);
        ssYunService = (SsYunService) ServiceManager.Companion.obtain().getService("ss");
    }

    /**
     * Creates one CancelAccountRequest on first call and returns that same instance afterwards, so
     * fields set through it accumulate until it is passed to cancelAccount.
     */
    public CancelAccountRequest getCancelRequest() {
        if (cancelRequest == null) {
            cancelRequest = new CancelAccountRequest();
        }
        return cancelRequest;
    }

    public UpdateUserRequest getUpdateUserRequest() {
        if (updateUserRequest == null) {
            updateUserRequest = new UpdateUserRequest();
        }
        return updateUserRequest;
    }

    /**
     * Returns the LiveData produced by ucService itself. The success callback here is empty, so
     * observers see only what ucService places in that LiveData, while failures are routed to
     * ThrowableParser.
     */
    public LiveData<UpdateAppModel> updateApp() {
        return ucService.updateApp(new CallBack<UpdateAppModel>() {
            @Override
            public void call(UpdateAppModel data) {

            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
    }

    /**
     * 获取消息
     */
    public LiveData<PagedList<MessagesResponse>> getListData(String listType) {
        // A fresh request per call, so a filter from an earlier list type never carries over.
        MessagesListRequest request = new MessagesListRequest();

        // An empty listType leaves the notice type unset on the request, but the factory still
        // receives listType. A null listType throws on isEmpty.
        if (!listType.isEmpty()) {
            request.setNoticeType(listType);
        }

        // Each call builds a new paged stream with the inherited config and stores it in the
        // liveData field, replacing the previous one. Paging loads through the factory reuse this
        // request's filter.
        liveData = new LivePagedListBuilder<>(new MessageDataSourceFactory(request, listType), config).build();
        return liveData;
    }


    /***
     * 图片上传
     * @param images
     */
    public LiveData<List<PicUrl>> uploadImages(final List<Uri> images) {
        // A new holder per call. Observers receive the uploaded URLs, an empty list when nothing
        // needs uploading, or null on failure.
        final MutableLiveData<List<PicUrl>> uploadState = new MutableLiveData<>();

        // Must run before the size check, because filterUris also drops cache entries for images
        // no longer in the list. The cache size compared below then counts only current images.
        List<Uri> undoImages = filterUris(images);
        // When every passed image is already cached, the counts match and an empty list is posted
        // without any upload. Example: with cache {A, B} and images [A, B], undoImages is empty
        // and 2 == 2, so an empty list is posted. With images [B, C], filterUris removes A and
        // returns [C]; 2 is not 1, so C is uploaded.
        if (images.size() == uploadedImages.size()) {
            uploadState.postValue(new ArrayList<PicUrl>());
            return uploadState;
        }
        // Loading is shown only once an upload will actually start. Each exit path below hides it
        // again.
        showLoading();
        try {
            // Only the URIs not found in the cache are sent. Results are delivered with postValue,
            // so the callback may run on any thread.
            uploadManager.upload(undoImages, new CallBack<List<PicUrl>>() {
                @Override
                public void call(List<PicUrl> data) {
                    for (PicUrl picUrl : data) {
                        if (TextUtils.isEmpty(picUrl.getOriginUrl())) {
                            uploadedImages.put(picUrl.getOriginUrl() + "", picUrl.getUploaded() + "");
                        }

                    }
                    hideLoading();
                    uploadState.postValue(data);
                }

                @Override
                public void onFaild(Throwable ex) {
                    // Failure posts null, which observers can tell apart from the empty list of
                    // the all-cached case.
                    uploadState.postValue(null);
                    hideLoading();
                }
            });
        } catch (Exception e) {
            // An exception thrown synchronously by upload lands here. It is handled like an
            // asynchronous failure: loading hidden and null posted.
            e.printStackTrace();
            hideLoading();
            uploadState.postValue(null);
        }
        return uploadState;
    }

    /***
     * 过滤已上传的图片
     * @param uris
     * @return
     */
    private List<Uri> filterUris(List<Uri> uris) {
        // Cache keys are compared with each URI's toString, so a URI counts as uploaded only when
        // its string form matches a stored key exactly.
        List<Uri> resultUris = new ArrayList<>();
        for (Uri uri : uris) {
            if (!uploadedImages.containsKey(uri.toString())) {
                resultUris.add(uri);
            }
        }
        //移除未被引用的图片
        for (String oldUri : uploadedImages.keySet()) {
            // Removing entries while iterating is allowed because the map is a ConcurrentHashMap,
            // whose key-set iterator does not throw on concurrent change. Each stored key is
            // parsed back into a Uri to test whether the caller still lists it.
            if (!uris.contains(Uri.parse(oldUri))) {
                uploadedImages.remove(oldUri);
            }
        }
        return resultUris;
    }

    //获取用户信息
    public LiveData<UserInfoModel> getUserInfo(String userId) {
        // Loading is shown here and hidden in both callbacks. On failure nothing is posted, so
        // observers receive no value at all.
        showLoading();
        MutableLiveData<UserInfoModel> liveData = new MutableLiveData<>();
        ucService.queryUserInfo(userId, new CallBack<UserInfoModel>() {
            @Override
            public void call(UserInfoModel data) {
                hideLoading();
                // The user is saved to the user module before observers are notified. An observer
                // of this result that calls getLocUserInfo therefore reads the refreshed user.
                userModuleService.saveUserInfo(data);
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 更新修改用户信息
    public LiveData<Object> updateUserInfo(UpdateUserRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ucService.updateUserInfo(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                liveData.postValue(data);
                // The toast follows the post on success. Failures post nothing, so observers of
                // this LiveData only ever see success.
                ToastUtil.show(CommonApplication.getInstance(),"更新用户信息成功");
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    // 获取地区
    public LiveData<ArrayList<NationalityModel>> getNationality() {
        MutableLiveData<ArrayList<NationalityModel>> liveData = new MutableLiveData<>();
        showLoading();
        // Loading is shown for the region lookup and hidden on either outcome. Failure leaves the
        // LiveData empty.
        ucService.getNationality("Country", new CallBack<ArrayList<NationalityModel>>() {
            @Override
            public void call(ArrayList<NationalityModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    // 用户反馈接口
    public LiveData<Object> insertProblem(String title, List<PicUrl> picUrls) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        showLoading();
        String json;
        // Serializes the picture list to JSON with a new ImageUploadManager, not the uploadManager
        // field. The JSON text, not the list, goes into the request together with the current user
        // id.
        json = new ImageUploadManager().toJsonString(picUrls);
        ProblemRequest request = new ProblemRequest(userModuleService.getUserId(), title, json);
        ucService.insertProblem(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 用户反馈接口
    public LiveData<Object> addFeedBack(FeedBackAddRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        showLoading();
        // Same loading and error pattern as insertProblem, but the caller builds the whole request
        // and it goes through the member service.
        MemberService.addFeedBack(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 用户反馈列表
    public LiveData<List<FeedBackListModel>> getFeedBackList(String userId) {
        MutableLiveData<List<FeedBackListModel>> liveData = new MutableLiveData<>();
        showLoading();
        // Lists the feedback entries for the given user id. Failure posts nothing and only routes
        // the error to ThrowableParser.
        MemberService.getFeedBackList(userId, new CallBack<List<FeedBackListModel>>() {
            @Override
            public void call(List<FeedBackListModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 用户反馈详情
    public LiveData<FeedBackListModel> getFeedBackDetail(String feedBackId) {
        MutableLiveData<FeedBackListModel> liveData = new MutableLiveData<>();
        showLoading();
        // Fetches a single feedback entry by id, following the same loading and error pattern as
        // the list call.
        MemberService.getFeedBackDetail(feedBackId, new CallBack<FeedBackListModel>() {
            @Override
            public void call(FeedBackListModel data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 依据集合查询管家电话
    public LiveData<List<GetTelByHouseIdsModel>> getHouseKeepTelByIds(GetTelByHouseIdsRequest request) {
        MutableLiveData<List<GetTelByHouseIdsModel>> liveData = new MutableLiveData<>();
        // Posts the list returned for the house ids in the caller's request. Failure posts
        // nothing.
        MemberService.getHouseKeepTelByIds(request, new CallBack<List<GetTelByHouseIdsModel>>() {
            @Override
            public void call(List<GetTelByHouseIdsModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 获取通知设置状态
    public LiveData<NoticeStateReponse> getNoticeState() {
        MutableLiveData<NoticeStateReponse> liveData = new MutableLiveData<>();
        // The user id comes from the user module rather than from the caller, so this always
        // queries the currently stored user.
        MemberService.getNoticeState(userModuleService.getUserId(), new CallBack<NoticeStateReponse>() {
            @Override
            public void call(NoticeStateReponse data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    // 设置通知状态
    public LiveData<Object> setNoticeState(NoticeStateRequest request) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        MemberService.setNoticeState(request, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                // Success maps to true whatever the response body is, and failure to false.
                // Observers therefore always get a Boolean here, unlike most methods in this
                // class.
                liveData.postValue(true);
            }

            @Override
            public void onFaild(Throwable ex) {
                liveData.postValue(false);
                ThrowableParser.onFailed(ex);
            }
        });

        return liveData;
    }

    /**
     * 获取验证码
     */
    public MutableLiveData<Boolean> cancelAccountCode(String telephone) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Passes the service's Boolean straight through. Failures post nothing and show no loading
        // state.
        ucService.cancelAccountCode(telephone, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    // 注销账号
    public MutableLiveData<Boolean> cancelAccount(CancelAccountRequest request) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Takes whatever CancelAccountRequest the caller passes; getCancelRequest offers a
        // reusable instance for this. Failures post nothing.
        ucService.cancelAccount(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    /**
     * Reads the locally held user from the module with no network call. getUserInfo is what
     * refreshes that copy.
     */
    public UserInfoModel getLocUserInfo() {
        return userModuleService.getUser();
    }

    /**
     * 已读所有类型
     */
    public MutableLiveData<Boolean> readAll(String modelType) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Wraps the model type in a read-all request. The posted Boolean is the service's own
        // result.
        MessagesReadAllRequest request = new MessagesReadAllRequest(modelType);
        ucService.readAll(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    /**
     * 已读单条数据
     */
    public MutableLiveData<Boolean> readOne(String modelType) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // The single string is wrapped in a read-one request. Success and failure handling match
        // readAll.
        MessagesReadOneRequest request = new MessagesReadOneRequest(modelType);
        ucService.readOne(request, new CallBack<Boolean>() {
            @Override
            public void call(Boolean data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    /**
     * 获取未读消息数量
     */
    public MutableLiveData<Integer> getMessagesToal(MessagesRequest msgRequest) {
        final MutableLiveData<Integer> liveData = new MutableLiveData<>();
        // Posts the unread count from the service as an Integer. Failure leaves the LiveData
        // without a value.
        ucService.getMessagesToal(msgRequest, new CallBack<Integer>() {
            @Override
            public void call(Integer data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    /**
     * 获取获取消息详细
     */
    public MutableLiveData<MessagesDetail> getMessagesDetail(String ID) {
        final MutableLiveData<MessagesDetail> liveData = new MutableLiveData<>();
        // Concatenating with an empty string turns a null ID into the text "null" rather than
        // passing null to the service.
        ucService.getMessagesDetail("" + ID, new CallBack<MessagesDetail>() {
            @Override
            public void call(MessagesDetail data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                ThrowableParser.onFailed(ex);
            }
        });
        return liveData;
    }

    public LiveData<List<QuestionListModel>> getUserQuestionList() {

        // The community id comes from the user's division. The user id and session key are added
        // only when the current user has attributes; otherwise those fields stay unset.
        SsYunBaseRequest<Object> request = new SsYunBaseRequest<>();
        request.setCommunityId(userModuleService.getDivide().getSaasid());
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            request.setUserId(userAttrs.getMdmUser().getUserId());
            request.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        // The whole request is serialized with fastjson and then Base64-encoded into the single
        // string the security service expects.
        String paramData = Base64Util.encodeBase64(JSONObject.toJSONString(request));

        MutableLiveData<List<QuestionListModel>> liveData = new MutableLiveData<>();
        ssYunService.getUserQuestionList(paramData, new CallBack<List<QuestionListModel>>() {
            @Override
            public void call(List<QuestionListModel> data) {
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                SsYunThrowableParser.onFailed(ex);
                // The error is parsed first, then null is posted, so observers still get a value
                // they can treat as failure.
                liveData.postValue(null);
            }
        });

        return liveData;
    }

    //验证用户密保
    public LiveData<Object> setVerifySecurity(List<QuestionListModel> securityList) {
        // Shows loading before building the request. Both callbacks hide it again.
        showLoading();

        SetUserSecurityRequest request = new SetUserSecurityRequest();
        SetUserSecurityRequest.Param param = new SetUserSecurityRequest.Param();
        // Builds the same shape as setUserSecurity, the phone number plus question and answer
        // pairs, but takes each question id from getQuestionId, whereas setUserSecurity uses
        // getId. A null list leaves the questions unset.
        param.setPhoneNum(userModuleService.getUserPhone());
        if (securityList != null) {
            List<SetUserSecurityRequest.Questions> securityLists = new ArrayList<>();
            for (int i = 0; i < securityList.size(); i++) {
                SetUserSecurityRequest.Questions questions = new SetUserSecurityRequest.Questions();
                questions.setQuestionId(securityList.get(i).getQuestionId());
                questions.setAnswer(securityList.get(i).getAnswer());
                securityLists.add(questions);
            }
            param.setQuestions(securityLists);
        }


        request.setParam(param);

        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            // Only the user id is attached here; no session key is set, unlike
            // getUserQuestionList.
            request.setUserId(userAttrs.getMdmUser().getUserId());
        }
        // Encoded the same way as getUserQuestionList: JSON first, then Base64.
        String paramData = Base64Util.encodeBase64(JSONObject.toJSONString(request));

        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ssYunService.setVerifySecurity(paramData, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                SsYunThrowableParser.onFailed(ex);

                // Null after parsing marks failure for observers, matching the other
                // security-service methods.
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * 设置密保
     */
    public LiveData<Object> setUserSecurity(List<QuestionListModel> securityList) {
        showLoading();

        SetUserSecurityRequest request = new SetUserSecurityRequest();
        SetUserSecurityRequest.Param param = new SetUserSecurityRequest.Param();
        param.setPhoneNum(userModuleService.getUserPhone());
        if (securityList != null) {
            List<SetUserSecurityRequest.Questions> securityLists = new ArrayList<>();
            for (int i = 0; i < securityList.size(); i++) {
                SetUserSecurityRequest.Questions questions = new SetUserSecurityRequest.Questions();
                // Question ids come from getId in this method.
                questions.setQuestionId(securityList.get(i).getId());
                questions.setAnswer(securityList.get(i).getAnswer());
                securityLists.add(questions);
            }
            param.setQuestions(securityLists);
        }


        request.setParam(param);

        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        if (userAttrs != null) {
            // The user id is added only when attributes exist, so a user without them sends the
            // request with no id.
            request.setUserId(userAttrs.getMdmUser().getUserId());
        }
        String paramData = Base64Util.encodeBase64(JSONObject.toJSONString(request));

        MutableLiveData<Object> liveData = new MutableLiveData<>();
        ssYunService.setUserSecurity(paramData, new CallBack<Object>() {
            @Override
            public void call(Object data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                SsYunThrowableParser.onFailed(ex);

                liveData.postValue(null);
            }
        });
        return liveData;
    }


    /**
     * 获取问题列表
     */
    public LiveData<List<QuestionListModel>> getQuestionList() {
        showLoading();

        MutableLiveData<List<QuestionListModel>> liveData = new MutableLiveData<>();
        // Reads no user data. Loading is shown for the call and hidden on either outcome, with
        // null posted on failure.
        ssYunService.getQuestionList("", new CallBack<List<QuestionListModel>>() {
            @Override
            public void call(List<QuestionListModel> data) {
                hideLoading();
                liveData.postValue(data);
            }

            @Override
            public void onFaild(Throwable ex) {
                hideLoading();
                SsYunThrowableParser.onFailed(ex);

                liveData.postValue(null);

            }
        });
        return liveData;
    }


}
