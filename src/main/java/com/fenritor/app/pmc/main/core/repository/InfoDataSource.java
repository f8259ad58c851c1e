/*
 * Loads convenient-information entries page by page through MemberRepository and reports the
 * result to the paging callback, updating the shared page-state binding after the first page.
 * loadData stores the PageBean on the request. The asynchronous CallBack then passes rows either
 * to an initial callback, together with the server's total, or to a range callback.
 */
package com.fenritor.app.pmc.main.core.repository;

import android.util.Log;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.model.ConvenientInfoModel;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.workorder.net.request.ConvenientInfoRequest;

import java.util.Collections;

/**
 * 便民资讯
 */
public class InfoDataSource extends BaseDataSource<ConvenientInfoModel> {

  private final ConvenientInfoRequest request;
  private final LayoutListPageStateBinding pageStateBinding;


  public InfoDataSource(ConvenientInfoRequest request, LayoutListPageStateBinding pageStateBinding) {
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
    // The request is shared through InfoDataSourceFactory, so this overwrites the paging of any
    // earlier load.
    request.setPageBean(pageBean);

    MemberRepository repository = new MemberRepository();
    repository.getConvenientInfo(request, new CallBack<PageResult<ConvenientInfoModel>>() {
      @Override
      public void call(PageResult<ConvenientInfoModel> data) {
        if (callback instanceof PositionalDataSource.LoadInitialCallback) {
          PositionalDataSource.LoadInitialCallback loadCallback = (PositionalDataSource.LoadInitialCallback) callback;
          Log.e("InfoDataSource--> ", "data--> "+data.getTotal());
          // Giving the server total lets the paging library request ranges until that count is
          // covered; with a total of 25 and 10 rows here, ranges fill positions 10 to 24.
          loadCallback.onResult(data.getRows(), 0, data.getTotal());
          // The empty state follows the total rather than the rows received, so a total of 0 shows
          // EMPTY.
          updatePageUiState(data.getTotal());

          Log.e("InfoDataSource--> ", "data----> "+JSONObject.toJSONString(data));
        } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
          PositionalDataSource.LoadRangeCallback loadRangeCallback = (PositionalDataSource.LoadRangeCallback) callback;
          // Range results carry no total, so positions come from the count fixed by the initial
          // load.
          loadRangeCallback.onResult(data.getRows());
          Log.e("InfoDataSource--> ", "data1----> "+JSONObject.toJSONString(data));
        }
      }

      @Override
      public void onFaild(Throwable throwable) {
        // Failures go to ThrowableParser. An initial load ends with an empty result and the page
        // state is updated.
        ThrowableParser.onFailed(throwable);
        if (callback instanceof PositionalDataSource.LoadInitialCallback) {
          ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
          updatePageUiState(0);
        }
      }
    });
  }

}
