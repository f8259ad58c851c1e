/*
 * Hands the Paging library a new InquiryDataSource on each create() call, passing it the request
 * and page-state binding given to the constructor, so every source shares those two objects.
 */
package com.fenritor.app.pmc.inquiry.repository;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;

/**
 * Inquiry Data Source Factory
 *
 */
public class InquiryDataSourceFactory extends DataSource.Factory<Integer, WorkOrderRecordModel> {

    LayoutListPageStateBinding pageStateBinding;

    RepairListRequest request;

    public InquiryDataSourceFactory(RepairListRequest request,
                                    LayoutListPageStateBinding pageState) {
        this.request = request;
        this.pageStateBinding = pageState;
    }

    @NonNull
    @Override
    public DataSource<Integer, WorkOrderRecordModel> create() {
        // A fresh instance each time, since Paging discards an invalidated source and asks the
        // factory for another.
        return new InquiryDataSource(request, pageStateBinding);
    }


}
