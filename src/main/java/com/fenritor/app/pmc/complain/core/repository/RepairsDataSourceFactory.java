/*
 * Creates a new RepairsDataSource whenever the paging library needs one, for example after an
 * invalidate. Each source gets the same request and page-state binding, so filter values on that
 * request stay in use across recreations.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.MyReportListRequest;

public class RepairsDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {


    MyReportListRequest request;
    LayoutListPageStateBinding pageState;

    public RepairsDataSourceFactory(MyReportListRequest request, LayoutListPageStateBinding pageState) {
        this.request = request;
        this.pageState = pageState;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        return new RepairsDataSource(request, pageState);
    }
}
