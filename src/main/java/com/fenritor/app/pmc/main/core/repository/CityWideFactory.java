/*
 * Produces a new CityWideDataSource each time the paging library calls create, and gives every
 * instance the same request and page-state binding that this factory holds. Sources created after
 * an invalidation therefore reuse one request object and keep rewriting it.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;

public class CityWideFactory extends DataSource.Factory<Integer, ShopProductModel> {

    private final SsYunBaseRequest<ShopServiceClassRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;

    public CityWideFactory(SsYunBaseRequest<ShopServiceClassRequest> request, LayoutListPageStateBinding pageStateBinding) {
       this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @Override
    public DataSource<Integer, ShopProductModel> create() {
        // Nothing is copied per source, so the request's page fields hold whatever the last load
        // set.
        return new CityWideDataSource(request, pageStateBinding);
    }

}
