/*
 * Pages the user's work-order matters from WorkOrderRepository.getMyMatter into the paging library
 * and sets the page-state binding from the first response. loadData attaches the PageBean to the
 * request. The asynchronous CallBack then routes rows either to the initial callback with the
 * server total or to a range callback.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.workorder.model.MatterListPageResult;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.library.workorder.repository.WorkOrderRepository;

import java.util.Collections;

public class MatterDataSource extends BaseDataSource<WorkOrderRecordModel> {

  /**
   * Shared across loads, and setPageBean in loadData replaces its paging on each call.
   */
  private final RepairListRequest request;
  private LayoutListPageStateBinding pageStateBinding;


  public MatterDataSource(RepairListRequest request, LayoutListPageStateBinding pageStateBinding) {
    this.request = request;
    this.pageStateBinding = pageStateBinding;

  }

  protected void updatePageUiState(int total) {
    if (total == 0) {
      pageStateBinding.setPageState(PageUIState.EMPTY.getState());
    }else {
      pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
    }
  }

  @Override
  public <T> void loadData(PageBean pageBean, T callback) {
    WorkOrderRepository workOrderRepository = new WorkOrderRepository();
    // This must be set before the call so that the request sent carries this load's page.
    request.setPageBean(pageBean);
    workOrderRepository.getMyMatter(request, new CallBack<MatterListPageResult>() {
      @Override
      public void call(MatterListPageResult data) {
        if (callback instanceof PositionalDataSource.LoadInitialCallback) {
          PositionalDataSource.LoadInitialCallback loadCallback = (PositionalDataSource.LoadInitialCallback) callback;
          // The total lets the paging library plan range loads up to that count, and a total of 0
          // ends the list at once.
          loadCallback.onResult(data.getRows(), 0, data.getTotal());
          // EMPTY is chosen from the total, not from the rows in this page.
          updatePageUiState(data.getTotal());
        } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
          PositionalDataSource.LoadRangeCallback loadRangeCallback = (PositionalDataSource.LoadRangeCallback) callback;
          // A range load leaves the page state as the initial load set it.
          loadRangeCallback.onResult(data.getRows());
        }
      }

      @Override
      public void onFaild(Throwable throwable) {
        // Failures go to the parser. An initial load ends with an empty result and the page state
        // is updated.
        ThrowableParser.onFailed(throwable);
        if (callback instanceof PositionalDataSource.LoadInitialCallback) {
          ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
          updatePageUiState(0);
        }
      }
    });
  }

}
