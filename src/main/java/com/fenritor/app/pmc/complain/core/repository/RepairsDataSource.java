/*
 * Loads pages of repair work orders through WorkOrderRepository.getRepairList2 for a positional
 * paged list. The shared request gets page and size from the PageBean, and the
 * RepairListPageResult rows go to whichever paging callback arrived. On a successful initial load
 * the shared page-state binding is set to empty or filled from the total.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.RepairListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.MyReportListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;

import java.util.Collections;

public class RepairsDataSource extends BaseDataSource<WorkOrderRecordModel> {

    /**
     * The factory shares this one request with every source. Only its page and page size change
     * here.
     */
    private MyReportListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public RepairsDataSource(MyReportListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * The empty state is shown only when the total is exactly 0.
     */
    protected void updatePageUIState(int total) {
        if (total == 0)
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        else
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        WorkOrderRepository orderRepository = new WorkOrderRepository();
        request.setPage(pageBean.getPage());
        request.setPageSize(pageBean.getPageSize());
        orderRepository.getRepairList2(request, new CallBack<RepairListPageResult>() {
            @Override
            public void call(RepairListPageResult data) {
                // Dispatch is by the runtime type of T. A callback of neither type receives
                // nothing.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {

                    PositionalDataSource.LoadInitialCallback callBack = ((PositionalDataSource.LoadInitialCallback) callback);
                    // Position 0 and the total size the list. For example, a total of 0 with no
                    // rows gives an empty list and, on the next line, the empty state.
                    callBack.onResult(data.getRows(), 0, data.getTotal().intValue());
                    // Runs only on the initial load, so range loads never change the page state.
                    updatePageUIState(data.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback callBack = ((PositionalDataSource.LoadRangeCallback) callback);
                    // Range loads return only the rows for positions the paging library has
                    // already requested.
                    callBack.onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable t) {
                // Failure is reported, and the paging callback gets an empty result for this load.
                ThrowableParser.onFailed(t);
                // A failed initial load leaves an empty list and does not touch the page-state
                // binding.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(Collections.emptyList());
                }
            }
        });

    }
}
