/*
 * Paging factory that builds a new MyHouseDataSource on each create(), handing every one the same
 * request and page-state binding it received in its constructor.
 */
package com.fenritor.app.common.repository.house;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;

public class MyHouseDataSourceFactory extends DataSource.Factory<Integer, HouseModel> {

    private MyHouseRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public MyHouseDataSourceFactory(MyHouseRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding=pageStateBinding;
    }

    @Override
    public DataSource<Integer, HouseModel> create() {
       // A fresh source per call lets the paging library replace an invalidated one; only the
       // source is new, and its inputs stay shared.
       return new MyHouseDataSource(request,pageStateBinding);
    }
}
