/*
 * Paging data source for the user's houses. Each load writes the page number and size into the
 * shared request, queries MemberRepository, and hands the rows back through whichever Paging
 * callback type it was given. Only the initial load also switches the list's page-state binding
 * between empty and filled.
 */
package com.fenritor.app.common.repository.house;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.member.net.request.MyHouseRequest;
import com.fenritor.app.library.member.repository.MemberRepository;

public class MyHouseDataSource extends  BaseDataSource<HouseModel> {

    private MyHouseRequest request;
    private LayoutListPageStateBinding pageStateBinding;

    public MyHouseDataSource(MyHouseRequest request, LayoutListPageStateBinding pageStateBinding) {
        this.request = request;
        this.pageStateBinding=pageStateBinding;
    }

    /**
     * Receives the server total, not the page's row count, so a total of 0 shows EMPTY and any
     * other total shows FILLDATA.
     */
    protected void updatePageUiState(int dataSize) {
        if (dataSize==0){
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        }else {
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {

        MemberRepository memberRepository=new MemberRepository();
        // The request is changed in place; the factory hands the same instance to every source it
        // builds, so the last load's page values stay on it.
        request.setPage(String.valueOf( pageBean.getPage()));
        request.setPageSize(String.valueOf(pageBean.getPageSize()));
        memberRepository.getHouseIdsByUserId(request, new CallBack<PageResult<HouseModel>>() {
            @Override
            public void call(PageResult<HouseModel> houseModelPageResult) {
                // The initial load reports position 0 and the server total, so the list is sized
                // for all items at once; a range load only supplies its rows. getTotal() is
                // narrowed with intValue().
                if (callback instanceof PositionalDataSource.LoadInitialCallback){
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(houseModelPageResult.getRows(),0,houseModelPageResult.getTotal().intValue());
                    updatePageUiState(houseModelPageResult.getTotal().intValue());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(houseModelPageResult.getRows());
                }
            }

            @Override
            public void onFaild(Throwable throwable) {
                // On failure neither callback is invoked; the error goes only to ThrowableParser.
                ThrowableParser.onFailed(throwable);
            }
        });
    }
}
