/*
 * Loads pages of messages for the paging library's positional data source. Each load writes the
 * page number and size onto the shared request, fetches through a new UserRepository, and hands
 * the rows to whichever paging callback was passed in. Initial loads and failures also post on the
 * LiveEventBus channel named "MyMessageActivity" plus type: true when the list is empty or the
 * fetch failed, false otherwise.
 */
package com.fenritor.app.library.uc.user.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.library.uc.user.model.MessListPageResult;
import com.fenritor.app.library.uc.user.net.request.MessagesListRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MessageDataSource extends BaseDataSource<MessagesResponse> {


    private MessagesListRequest request;
    private String type;

    public MessageDataSource(MessagesListRequest request, String type) {
       this.request=request;
       this.type=type;
    }

    /**
     * Uses the channel "MyMessageActivity"+type; for example, type "1" with a total of 5 posts
     * false to "MyMessageActivity1".
     */
    protected void updatePageUiState(int totalCount) {
        if (totalCount == 0) {
            LiveEventBus.get("MyMessageActivity"+type).post(true);
        } else {
            LiveEventBus.get("MyMessageActivity"+type).post(false);
        }
    }

    @Override
    public <T> void loadData(PageBean page, T callback) {
        UserRepository userRepository = new UserRepository();
        // The same request object is kept across loads and changed in place, so each call
        // overwrites page and size before fetching.
        request.setPage(page.getPage());
        request.setPageSize(page.getPageSize());
        userRepository.getMessListData(request, new CallBack<MessListPageResult>() {
            @Override
            public void call(MessListPageResult data) {
                // An initial load reports its rows at position 0 together with the server total,
                // which lets the paged list know its full size. Only this branch updates the empty
                // state; a range load just appends rows.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(data.getRows(), 0, data.getTotal().intValue());
                    updatePageUiState(data.getTotal().intValue());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable error) {
                // A failure is shown as an empty list (true), and the paging callback is not
                // called.
                updatePageUiState(0);
            }
        });
    }
}
