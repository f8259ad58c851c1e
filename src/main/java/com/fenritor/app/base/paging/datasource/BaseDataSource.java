package com.fenritor.app.base.paging.datasource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.paging.bean.PageBean;

/**
 * Positional source that loads by page: the initial load asks for page 1, a range load for the
 * page that starts at its position. loadData hands the rows to the callback it is given
 * (a LoadInitialCallback or a LoadRangeCallback).
 */
public abstract class BaseDataSource<M> extends PositionalDataSource<M> {

    public abstract <T> void loadData(PageBean pageBean, T callback);

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<M> callback) {
        loadData(new PageBean(1, params.requestedLoadSize), callback);
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<M> callback) {
        // a short page was the last one: asking again would repeat that page
        if (params.startPosition % params.loadSize != 0) {
            callback.onResult(new java.util.ArrayList<>());
            return;
        }
        loadData(new PageBean(params.startPosition / params.loadSize + 1, params.loadSize), callback);
    }
}
