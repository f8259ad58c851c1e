/*
 * Fetches notice pages through the member repository and passes the rows to whichever positional
 * paging callback loadData receives. Each fetch first writes the page into the request this source
 * holds, so that request always carries the last page asked for. Failures go to the shared
 * throwable parser.
 */
package com.fenritor.app.pmc.main.core.repository;

import android.util.Log;

import androidx.paging.PositionalDataSource;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.member.net.request.NoticeListPageRequest;
import com.fenritor.app.library.member.net.response.NoticeListPageResult;
import com.fenritor.app.library.member.repository.MemberRepository;
import com.fenritor.app.library.member.model.NoticeModel;

import java.util.Collections;

/**
 * Notice list rows come back typed as NoticeModel. The initial load is sized by the server total
 * rather than by the page length.
 */
public class NoticeDataSource extends BaseDataSource<NoticeModel> {
    private NoticeListPageRequest request;
    public NoticeDataSource(NoticeListPageRequest request) {
        this.request = request;
    }
    @Override
    public <T> void loadData(PageBean page, T callback) {
        // A new repository is made for each load, so nothing persists between calls.
        MemberRepository repository = new MemberRepository();
        // This changes the request held by this source, so the page set here is what the
        // repository call sends.
        request.setPageBean(page);
        repository.getNoticeList(request, new CallBack<NoticeListPageResult>() {
            @Override
            public void call(NoticeListPageResult data) {
                Log.e("NoticeDataSource", "call--> " + JSONObject.toJSONString(data));
                // The callback's type picks the branch. A callback of neither type is never
                // answered.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback<NoticeModel>) callback).onResult(data.getRows(), 0, data.getTotal().intValue());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback<NoticeModel>) callback).onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                ThrowableParser.onFailed(throwable);
                // On failure, only an initial-load callback is answered, with an empty list at
                // position 0 and a total of 0.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback<NoticeModel>) callback).onResult(Collections.emptyList(), 0, 0);
                }
            }
        });
    }
}
