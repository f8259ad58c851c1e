/*
 * Loads pages of personnel for an organisation through MemberRepository.getUserByOrgId and feeds
 * them to a positional paged list. Each response first hides the loading indicator of the given
 * BaseViewModel, on success and on failure alike. The rows then go to the initial or range
 * callback. A successful initial load also marks the shared page-state binding as empty or filled.
 * Page and size are written into the shared PersonnelRequest before each call.
 */
package com.fenritor.app.pmc.complain.core.repository;

import androidx.paging.PositionalDataSource;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.paging.bean.PageBean;
import com.fenritor.app.base.paging.bean.PageResult;
import com.fenritor.app.base.paging.datasource.BaseDataSource;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.common.databinding.LayoutListPageStateBinding;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.library.member.net.request.PersonnelRequest;
import com.fenritor.app.library.member.repository.MemberRepository;

import java.util.Collections;

public class PersonnelDataSource  extends BaseDataSource<PersonnelModel> {

    /**
     * Shared with the factory; only the page and page size are changed here, so the other fields
     * set by its owner stay in place.
     */
    private final PersonnelRequest   personnelRequest;
    private final LayoutListPageStateBinding pageStateBinding;
    /**
     * Its loading indicator is hidden when each request finishes. The indicator is not shown here.
     */
    private final BaseViewModel baseViewModel;

    public PersonnelDataSource(PersonnelRequest personnelRequest, LayoutListPageStateBinding pageStateBinding, BaseViewModel baseViewModel) {
        this.personnelRequest = personnelRequest;
        this.pageStateBinding = pageStateBinding;
        this.baseViewModel = baseViewModel;
    }

    /**
     * A total of 0 gives the empty state; any other total gives the filled state.
     */
    protected void updatePageUIState(int total) {
        if (total == 0)
            pageStateBinding.setPageState(PageUIState.EMPTY.getState());
        else
            pageStateBinding.setPageState(PageUIState.FILLDATA.getState());
    }

    @Override
    public <T> void loadData(PageBean pageBean, T callback) {
        MemberRepository orderRepository = new MemberRepository();
        personnelRequest.setPage(pageBean.getPage());
        personnelRequest.setPageSize(pageBean.getPageSize());
        orderRepository.getUserByOrgId(personnelRequest, new CallBack<PageResult<PersonnelModel>>() {
            @Override
            public void call(PageResult<PersonnelModel> data) {
                // The indicator is hidden before the callback check, so range loads hide it too.
                baseViewModel.hideLoading();
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {

                    PositionalDataSource.LoadInitialCallback callBack = ((PositionalDataSource.LoadInitialCallback) callback);
                    // The server total sizes the list from position 0. For example, a total of 30
                    // with 10 rows creates 30 slots, and range loads fill slots 10 to 29.
                    callBack.onResult(data.getRows(), 0, data.getTotal().intValue());
                    // Initial loads only; later pages leave the page state alone.
                    updatePageUIState(data.getTotal());
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    PositionalDataSource.LoadRangeCallback callBack = ((PositionalDataSource.LoadRangeCallback) callback);
                    // Range loads pass rows only; the paging library already knows their start
                    // position.
                    callBack.onResult(data.getRows());
                }
            }

            @Override
            public void onFaild(Throwable t) {
                // Hidden here as well, so a failed request does not leave the loading indicator on
                // screen.
                baseViewModel.hideLoading();
                // Failure is reported, and the paging callback gets an empty result for this load.
                ThrowableParser.onFailed(t);
                // A failed initial load sizes the list to zero but leaves the page-state view
                // unchanged.
                if (callback instanceof PositionalDataSource.LoadInitialCallback) {
                    ((PositionalDataSource.LoadInitialCallback) callback).onResult(Collections.emptyList(), 0, 0);
                } else if (callback instanceof PositionalDataSource.LoadRangeCallback) {
                    ((PositionalDataSource.LoadRangeCallback) callback).onResult(Collections.emptyList());
                }
            }
        });

    }
}
