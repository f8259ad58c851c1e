/*
 * Creates a fresh AllOrderDataSource each time the paging library asks, for example after an
 * invalidate. Every source gets the same request and page-state binding, so filters set on that
 * request carry over to the new source.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.MyReportListRequest;

public class AllOrderDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {


    MyReportListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public AllOrderDataSourceFactory(MyReportListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        return new AllOrderDataSource(request, pageStateBinding);
    }
}
