/*
 * Backs the neighbourhood tab by exposing the current user id and the user module service, and by
 * building a paged list of public activities for the user's community. The request wrapper carries
 * the community id, plus the user id and session key when user attributes exist. The inner
 * parameter carries the community id and a set of activity types. Loading and paging go through
 * PublicActivityFactory using the page config inherited from BasePageListViewModel.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.common.viewmodel.BasePageListViewModel;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.SsYunService;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.library.ssyun.net.request.PublicActivityRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.uc.user.model.UserAttrs;
import com.fenritor.app.pmc.main.core.repository.PublicActivityFactory;

public class NeighTabViewModel extends BasePageListViewModel {

    /**
     * Filled by ARouter injection in ViewModelFactory.create, so the methods here need an instance
     * made through that factory.
     */
    @Autowired
    IUserModuleService userModuleService;

    private final SsYunService ssYunService = (SsYunService) ServiceManager.Companion.obtain().getService("ss");

    public String getUserId() {
        return userModuleService.getUserId();
    }

    /**
     * 获取公示活动
     */
    public LiveData<PagedList<ActivityModel>> getPublicActivityList(LayoutListPageStateBinding binding) {
        // The community id comes from the user's divide. When it is empty, a fixed id is used so
        // that the request still names a community.
        String saasId = userModuleService.getDivide().getSaasid();
        if (TextUtils.isEmpty(saasId)) {
            saasId = "742D37B8-9FFB-4BCB-99C7-2A7FCE6BEB59";
        }

        SsYunBaseRequest<PublicActivityRequest> request = new SsYunBaseRequest<>();
        request.setCommunityId(saasId);
        UserAttrs userAttrs = userModuleService.getCurUser().getUserAttrs();
        // Without user attributes, the request goes out with no user id and no session key.
        if (userAttrs != null) {
            request.setUserId(userAttrs.getMdmUser().getUserId());
            request.setSessionKey(userAttrs.getMdmUser().getSessionKey());
        }
        PublicActivityRequest activityRequest = new PublicActivityRequest();
        activityRequest.setCommunityId(saasId);
        activityRequest.setActivityType(new int[]{0, 1, 2, 5});
        request.setParam(activityRequest);
        // Each call builds a new factory and a new paged list, and the binding is passed to the
        // factory for page-state display.
        return new LivePagedListBuilder<>(new PublicActivityFactory(request, binding), config).build();
    }

    public IUserModuleService getUserModuleService() {
        return userModuleService;
    }
}
