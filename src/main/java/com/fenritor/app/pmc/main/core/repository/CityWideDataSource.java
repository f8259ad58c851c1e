/*
 * Loads shop products for a paged list by encoding the request and calling SsYunServiceRepository,
 * then hands the rows to the paging callback and switches the shared page-state binding between
 * empty and filled. The paging base class calls loadData with either an initial or a range
 * callback, and the anonymous CallBack tells them apart by type. The request object is shared and
 * changed in place: each load writes its page number and size into the request's param before
 * serialising it.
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
import com.fenritor.app.library.ssyun.model.ShopProductModel;
import com.fenritor.app.library.ssyun.net.request.ShopServiceClassRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.ssyun.repository.SsYunServiceRepository;

import java.util.Collections;
import java.util.List;

public class CityWideDataSource extends BaseDataSource<ShopProductModel> {

    /**
     * Shared with CityWideFactory and every source it creates, and loadData overwrites its paging
     * fields on each call.
     */
    private final SsYunBaseRequest<ShopServiceClassRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;


    public CityWideDataSource(SsYunBaseRequest<ShopServiceClassRequest> request, LayoutListPageStateBinding pageStateBinding) {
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
        // With a null param the request is sent without paging fields, so every load asks for the
        // same data.
        if (request.getParam()!=null){
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        // Serialisation must follow the page writes above so that the encoded string carries this
        // load's page.
        String base64Str = Base64Util.encodeBase64(JSONObject.toJSONString(request));
        SsYunServiceRepository repository = new SsYunServiceRepository();
        repository.getShopGopRecommendList(base64Str, new CallBack<List<ShopProductModel>>() {
            @Override
            public void call(List<ShopProductModel> data) {
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    PositionalDataSource.LoadInitialCallback loadCallback = (PositionalDataSource.LoadInitialCallback) callback;
                    if (data == null) {
                        data = Collections.emptyList();
                    }
                    Log.e("ServiceDataSource--> ", "data--> "+data.size());
                    // Passing data.size() as the total tells the paging library that the list ends
                    // after this page, so no range loads follow; a first page of 10 products
                    // yields a list of exactly 10.
                    loadCallback.onResult(data, 0, data.size());
                    // data is non-null here because of the replacement above, so this chooses
                    // EMPTY for zero rows and FILLDATA otherwise.
                    if (data == null || data.size() == 0){
                        updatePageUiState(0);
                    } else {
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
                // A failed range load delivers nothing to the paging callback.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
                    updatePageUiState(0);
                }
            }
        });
    }

}
