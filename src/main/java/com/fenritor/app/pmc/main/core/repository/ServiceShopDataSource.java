/*
 * Pages convenient-service shop entries from SsYunServiceRepository.getShopServiceList without a
 * known total. loadData writes the page number and size into the shared request's param and
 * serialises the request to JSON encoded in Base64. The asynchronous CallBack then passes the
 * returned list to the initial or range paging callback, and the page-state binding is set from
 * the first page only.
 */
package com.fenritor.app.pmc.main.core.repository;

import android.util.Log;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.ssyun.model.ShopServiceModel;
import com.fenritor.app.library.ssyun.net.request.ShopServiceListRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.ssyun.repository.SsYunServiceRepository;

import java.util.Collections;
import java.util.List;

/**
 * 便民服务
 */
public class ServiceShopDataSource extends BaseDataSource<ShopServiceModel> {

    /**
     * Shared with ServiceShopFactory and every source it creates, and each load overwrites its
     * param's page fields.
     */
    private final SsYunBaseRequest<ShopServiceListRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;


    public ServiceShopDataSource(SsYunBaseRequest<ShopServiceListRequest> request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding = pageStateBinding;

    }

    protected void updatePageUiState(int total) {
        if (total == 0) {
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        } else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        // With a null param the request goes out without paging, so each load asks for the same
        // data.
        if (request.getParam() != null) {
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        // The page writes must come first so that the encoded string carries this load's page.
        String base64Str = Base64Util.encodeBase64(JSONObject.toJSONString(request));
        SsYunServiceRepository repository = new SsYunServiceRepository();
        repository.getShopServiceList(base64Str, new CallBack<List<ShopServiceModel>>() {
            @Override
            public void call(List<ShopServiceModel> data) {
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    PositionalDataSource.LoadInitialCallback loadCallback = (PositionalDataSource.LoadInitialCallback) callback;
                    // A null first page becomes an empty list so that its size can be read and
                    // passed on.
                    if (data == null) {
                        data = Collections.emptyList();
                    }
                    Log.e("ServiceDataSource--> ", "data--> "+data.size());
                    // No total is given, so further ranges are requested while pages keep
                    // returning rows.
                    loadCallback.onResult(data, 0);
                    // data is non-null at this point, so a first page of 0 rows shows EMPTY and
                    // one of 10 rows shows FILLDATA; later range pages never change the state.
                    if (data == null || data.size() == 0){
                        updatePageUiState(0);
                    }else {
                        updatePageUiState(data.size());
                    }
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback loadRangeCallback = (PositionalDataSource.LoadRangeCallback) callback;
                    loadRangeCallback.onResult(data);
                    Log.e("ServiceDataSource--> ", "data1----> " + JSONObject.toJSONString(data));
                }

            }

            @Override
            public void onFaild(Throwable throwable) {
                // Failures go to SsYunThrowableParser. An initial load ends with an empty result
                // and the page state is updated.
                SsYunThrowableParser.onFailed(throwable);
                // A failed range load delivers nothing to the paging callback, and only an initial
                // failure is completed.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0);
                    updatePageUiState(0);
                }
            }
        });
    }

}
