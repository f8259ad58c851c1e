/*
 * Base for paged lists: it fixes a paging config of 10 items per load with no placeholders and
 * leaves pageList for subclasses to assign. refresh reloads by invalidating the current data
 * source.
 */
package com.fenritor.app.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.fenritor.app.base.event.Status;

public class BasePageListViewModel<T> extends BasePublicViewModel {

    public LiveData<PagedList<T>> pageList;
    protected PagedList.Config config;

    public BasePageListViewModel() {
        config = new PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .build();
    }

    @Override
    public void stopRefresh() {
        Status status = new Status();
        status.setRefresShown(false);
        singleLiveEvent.setValue(status);
    }

    public void refresh() {
        // Does nothing until pageList exists and has emitted a list that has a data source, so an
        // early refresh call is silently ignored.
        if(pageList == null || pageList.getValue() == null || pageList.getValue().getDataSource() == null) return;
        pageList.getValue().getDataSource().invalidate();
    }

}
