/*
 * Paging data source that fetches pages of inquiry work orders and feeds them to
 * PositionalDataSource callbacks. For each load, loadData puts the requested page into the shared
 * RepairListRequest, asks WorkOrderRepository for that page, and sends the rows back through
 * whichever callback type it was given. An initial load also switches the list's page-state
 * binding between empty and filled.
 */
package com.fenritor.app.pmc.inquiry.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.InquiryListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;

import java.util.Collections;

public class InquiryDataSource extends BaseDataSource<WorkOrderRecordModel> {

    /**
     * Shared across loads; each call overwrites its page bean, so every request sent reflects only
     * the latest page asked for.
     */
    private RepairListRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public InquiryDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;
    }

    /**
     * Picks the state from the total count, not the page size. For example, a total of 0 shows
     * EMPTY, and a total of 37 shows FILLDATA even if the first page is short.
     */
    protected void updatePageUIState(int size) {
        if (size == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }

    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        // A new repository is created for every page load rather than kept in a field.
        WorkOrderRepository workOrderRepository = new WorkOrderRepository();

        request.setPageBean(pageBean);
        workOrderRepository.getInquiryList(request, new CallBack<InquiryListPageResult>() {
            @Override
            public void call(InquiryListPageResult result) {
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(result.getRows(), 0, result.getTotal().intValue());
                    // Only the initial load updates the page state; range loads leave the empty or
                    // filled view as it is.
                    updatePageUIState(result.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(result.getRows());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure the paging callback gets an empty result for that load, and the error
                // is handed to ThrowableParser.
                ThrowableParser.onFailed(throwable);
                // An initial failure reports total 0, so the list ends with no items.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(Collections.emptyList());
                }
            }
        });
    }
}
