/*
 * Creates a fresh InfoDataSource on each call to create and hands it the request and page-state
 * binding that this factory holds. Every source therefore shares and rewrites the same request.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.model.ConvenientInfoModel;
import com.fenritor.app.library.workorder.net.request.ConvenientInfoRequest;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;

/**
 * 便民资讯
 */
public class InfoDataSourceFactory extends DataSource.Factory<Integer, ConvenientInfoModel> {

    private final ConvenientInfoRequest request;
    private final LayoutListPageStateBinding pageStateBinding;
    private final HomeTabViewModel viewModel;

    public InfoDataSourceFactory(ConvenientInfoRequest request, LayoutListPageStateBinding pageStateBinding, HomeTabViewModel viewModel) {
       this.request = request;
        this.pageStateBinding = pageStateBinding;
        this.viewModel = viewModel;
    }

    @Override
    public DataSource<Integer, ConvenientInfoModel> create() {
        // A new source is needed per invalidation because the paging library does not reuse an
        // invalidated DataSource.
        return new InfoDataSource(request, pageStateBinding);
    }

}
