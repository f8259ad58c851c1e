/*
 * Supplies pages of repair work-order records for a positional Paging list, using one shared
 * RepairListRequest as the query. Each load writes the requested PageBean onto that request and
 * asks WorkOrderRepository for the page. The rows go back to whichever Paging callback type was
 * passed in. Only the first load also switches the bound page-state view between the empty and
 * filled states.
 */
package com.fenritor.app.pmc.repair.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.RepairListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;

public class RepairsDataSource extends BaseDataSource<WorkOrderRecordModel> {
    private RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public RepairsDataSource(RepairListRequest repairsDetailListQuery, LayoutListPageStateBinding pageStateBinding) {
        this.request = repairsDetailListQuery;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Called only from an initial load. A total of 0 shows the EMPTY state, and any other total
     * (for example 25) shows FILLDATA, so range loads never change this view.
     */
    protected void updatePageUIState(int total) {
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        final WorkOrderRepository repairsModuleRepository = new WorkOrderRepository();
        // The same request object serves every load, so each fetch overwrites the page info left
        // by the previous one before the call goes out.
        request.setPageBean(pageBean);
        repairsModuleRepository.getRepairList(request, new CallBack<RepairListPageResult>() {
            @Override
            public void call(RepairListPageResult repairListPageResult) {
                // The generic callback is dispatched by its runtime type. An initial callback gets
                // the rows at position 0 plus the server total, which sizes the list. A range
                // callback gets only the rows.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(repairListPageResult.getRows(), 0, repairListPageResult.getTotal());
                    updatePageUIState(repairListPageResult.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(repairListPageResult.getRows());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure the error goes to ThrowableParser, and neither Paging callback is
                // invoked.
                ThrowableParser.onFailed(throwable);
            }
        });
    }
}
