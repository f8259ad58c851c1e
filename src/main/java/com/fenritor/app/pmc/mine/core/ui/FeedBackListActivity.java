/*
 * Lists feedback entries in a vertical RecyclerView with pull-to-refresh. initViews builds the
 * adapter and attaches it. initData and every swipe then call fresh, which asks SettingViewModel
 * for the list belonging to the user id from userModuleService. fresh switches the page-state view
 * to empty or filled and hands the list to the adapter, so feedAdapter and userModuleService must
 * both be set before it runs.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.WrapLinearLayoutManager;
import com.fenritor.app.library.uc.user.model.FeedBackListModel;
import com.fenritor.app.pmc.mine.BR;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackListBinding;
import com.fenritor.app.pmc.mine.databinding.ItemFeedBinding;

/**
 * 意见反馈列表
 */
@Route(path = "/mine/FeedBackListActivity")
public class FeedBackListActivity extends BaseHeadViewModelActivity<ActivityFeedBackListBinding, SettingViewModel> {

    /**
     * Created in initViews with BR.feed and the item_feed layout; fresh replaces its data on each
     * result.
     */
    RVBindingAdapter<ItemFeedBinding, FeedBackListModel> feedAdapter;

    /**
     * Filled by ARouter injection from the /user/service route; fresh reads the user id from it.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    protected SettingViewModel initViewModel() {
        ViewModelFactory factory = new ViewModelFactory();
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_feed_back);
        feedAdapter = new RVBindingAdapter<ItemFeedBinding, FeedBackListModel>(this, BR.feed) {
            @Override
            public int getLayoutId() {
                return R.layout.item_feed;
            }

            @Override
            public void onBindItem(ItemFeedBinding binding, FeedBackListModel data, int position) {

            }
        };
        binding.feedList.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.feedList.setAdapter(feedAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once, not after the reload; the page-state view then shows the
            // outcome.
            binding.swipeRefresh.setRefreshing(false);
            fresh();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        fresh();
    }

    private void fresh() {
        // Each call observes the returned LiveData with this activity as owner, so results arrive
        // only while the activity is at least started.
        viewModel.getFeedBackList(userModuleService.getUserId()).observe(this, list -> {
            // A null or empty list shows the empty state. The list is still passed to the adapter,
            // even when it is null.
            if (list == null || list.isEmpty()) {
                binding.pageState.setPageState(PageUIState.EMPTY.getState());
            } else {
                binding.pageState.setPageState(PageUIState.FILLDATA.getState());
            }
            feedAdapter.setDataList(list);
        });
    }
}
