/*
 * Gives the paging library sources of work-order records keyed by Integer positions. Every source
 * it builds shares the repair list request and the page-state layout binding held here.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

public class MatterDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {

    RepairListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public MatterDataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageState) {
        this.request = request;
        this.pageStateBinding = pageState;
    }

    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        // Each call returns a new source, because the paging library asks for a fresh one after
        // invalidation. The request object is passed along, not copied.
        MatterDataSource dataSource = new MatterDataSource(request,  pageStateBinding);
        return dataSource;
    }
}
