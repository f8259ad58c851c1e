/*
 * Creates a new ComplainDataSource whenever the paging library needs one, for example after an
 * invalidate. Each instance gets the same request and page-state binding, so filter values set on
 * that request are used by every new source.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.MyReportListRequest;

public class DataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {


    MyReportListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public DataSourceFactory(MyReportListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        return new ComplainDataSource(request, pageStateBinding);
    }
}
