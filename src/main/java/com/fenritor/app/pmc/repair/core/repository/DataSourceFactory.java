/*
 * Paging factory whose create(), called by the paging library each time it needs a new data source
 * (for example after the previous one is invalidated), returns a fresh RepairsDataSource. Every
 * source gets the same request and page state binding objects, so edits to that shared request are
 * seen by each new source.
 */
package com.fenritor.app.pmc.repair.core.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

/**
 * Builds a RepairsDataSource for each load, reusing one request and one page state binding.
 */
public class DataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {

    RepairListRequest request;
    LayoutListPageStateBinding pageStateBinding;

    public DataSourceFactory(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        return new RepairsDataSource(request, pageStateBinding);
    }
}
