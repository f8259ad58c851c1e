/*
 * Supplies a new PublicActivityDataSource whenever the paging library calls create. Each one is
 * built from this factory's single request and page-state binding, so every source shares and
 * rewrites that request's page fields.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.library.ssyun.net.request.PublicActivityRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;

//物业上的活动
public class PublicActivityFactory extends DataSource.Factory<Integer, ActivityModel> {

    private final SsYunBaseRequest<PublicActivityRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public PublicActivityFactory(SsYunBaseRequest<PublicActivityRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, ActivityModel> create() {
        // A fresh source is returned each time because an invalidated DataSource cannot be reused.
        return new PublicActivityDataSource(request, pageStateBinding);
    }

}
