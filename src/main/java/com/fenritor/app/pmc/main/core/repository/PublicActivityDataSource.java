/*
 * Pages activities from SsYunServiceRepository.getPublicActivityList. loadData writes paging into
 * the shared request and serialises it to JSON and then Base64, and the asynchronous CallBack
 * unwraps the activity list for the paging callback. Besides setting the page-state binding, it
 * also announces an empty list on LiveDataBusUtils, so other observers learn that no activities
 * came back.
 */
package com.fenritor.app.pmc.main.core.repository;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.base.util.Base64Util;
import com.fenritor.app.common.application.SsYunThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.utils.LiveDataBusUtils;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.library.ssyun.model.PublicActivityModel;
import com.fenritor.app.library.ssyun.net.request.PublicActivityRequest;
import com.fenritor.app.library.ssyun.net.request.SsYunBaseRequest;
import com.fenritor.app.library.ssyun.repository.SsYunServiceRepository;

import java.util.Collections;

// 物业上的活动
public class PublicActivityDataSource extends BaseDataSource<ActivityModel> {

    /**
     * Shared with PublicActivityFactory, and its param's page fields are rewritten on each load.
     */
    private final SsYunBaseRequest<PublicActivityRequest> request;
    private final LayoutListPageStateBinding pageStateBinding;


    public PublicActivityDataSource(SsYunBaseRequest<PublicActivityRequest> request, LayoutListPageStateBinding pageStateBinding) {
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
        // A null param sends the request without page fields.
        if (request.getParam() != null) {
            request.getParam().setPageNo(pageBean.getPage());
            request.getParam().setPageSize(pageBean.getPageSize());
        }

        // Encoding follows the page writes so that the string carries this load's page number and
        // size.
        String base64Str = Base64Util.encodeBase64(JSONObject.toJSONString(request));
        SsYunServiceRepository repository = new SsYunServiceRepository();
        repository.getPublicActivityList(base64Str, new CallBack<PublicActivityModel>() {
            @Override
            public void call(PublicActivityModel data) {
                // An empty or missing list is posted with null on every load type, range loads
                // included.
                if (data.getActivityList() == null || data.getActivityList().size() == 0) {
                    LiveDataBusUtils.postNullData(null);
                }
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {

                    // The initial load follows with a second post that carries a no-data message,
                    // so an empty first page posts twice: null first, then the message.
                    if (data.getActivityList() == null || data.getActivityList().size() == 0) {
                        LiveDataBusUtils.postNullData("没有数据");
                    }
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(data.getActivityList() == null ? Collections.emptyList() : data.getActivityList(),0,data.getActivityList() == null ? 0 : data.getActivityList().size());
                    // Zero or missing activities select EMPTY, and any other count selects
                    // FILLDATA.
                    if (data == null || data.getActivityList() == null || data.getActivityList().size() == 0) {
                        updatePageUiState(0);
                    } else {
                        updatePageUiState(data.getActivityList().size());
                    }
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback loadRangeCallback = (PositionalDataSource.LoadRangeCallback) callback;
                    loadRangeCallback.onResult(data.getActivityList());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                SsYunThrowableParser.onFailed(throwable);
                // Only the initial load is completed on failure, and a failed range load returns
                // nothing to the paging callback.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
                    updatePageUiState(0);
                }
            }
        });
    }
}
