/*
 * Hands the paging library a new ServiceShopDataSource on each create call, built from this
 * factory's single request and page-state binding. All sources therefore share one request whose
 * page fields each load rewrites.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.ssyun.model.ShopServiceModel;
import com.fenritor.app.library.ssyun.net.request.ShopServiceListRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;

/**
 * 便民服务
 */
public class ServiceShopFactory extends DataSource.Factory<Integer, ShopServiceModel> {

    private final SsYunBaseRequest<ShopServiceListRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public ServiceShopFactory(SsYunBaseRequest<ShopServiceListRequest> request, LayoutListPageStateBinding pageStateBinding) {
       this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, ShopServiceModel> create() {
        // A new source per call is needed because the paging library does not reuse an invalidated
        // DataSource.
        return new ServiceShopDataSource(request, pageStateBinding);
    }

}
