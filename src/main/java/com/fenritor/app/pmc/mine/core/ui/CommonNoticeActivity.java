/*
 * Shows a paged list of messages for one message type, titled with type_name. initData loads the
 * list through SettingViewModel.getListData and submits each PagedList to MyMessageAdapter, and
 * pull-to-refresh reloads it. Tapping a row marks that message read and opens its detail screen.
 * The header's right option asks for confirmation, marks every message of this type read, then
 * reloads. Two LiveEventBus channels drive the rest: one keyed "MyMessageActivity" plus type
 * toggles empty or filled page state, and "MESSAGE_NOTIFICATION" delivers one message whose row is
 * marked read in place.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.BR;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.MessageReadDialog;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.adapter.MyMessageAdapter;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityCommonNoticeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 公共 消息列表
 */
@Route(path = "/mine/CommonNoticeActivity")
public class CommonNoticeActivity extends BaseHeadViewModelActivity<ActivityCommonNoticeBinding, SettingViewModel> {

    /**
     * Set by the ARouter injector from the Intent extra "type_name" and read as the header title
     * in initViews.
     */
    String type_name;

    /**
     * Message category passed to every view model call and appended to the LiveEventBus keys, so
     * it selects both the data and the channels this screen listens on.
     */
    String type;

    private MyMessageAdapter mAdapter;
    MessageReadDialog readDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_notice;
    }

    @Override
    protected SettingViewModel initViewModel() {
        ViewModelFactory factory = new ViewModelFactory();
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(type_name);
        setRightTxt(R.string.all_msg_read);
        setRightTxtColor(R.color.color_313233);
        setRightTxtStlye();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.noticeRv.setLayoutManager(layoutManager);
        binding.noticeRv.setHasFixedSize(true);
        // mDiffCallback1 is a field initializer, so it already exists when initViews runs. It
        // decides which rows change when a new PagedList is submitted.
        mAdapter = new MyMessageAdapter(this, BR._all, mDiffCallback1);
        binding.noticeRv.setAdapter(mAdapter);
        // The read request and the navigation run independently. The detail screen receives both
        // the id and the whole entity, passed as a Serializable.
        mAdapter.setOnItemClick((view, entity) -> {
            viewModel.readOne(entity.getPortalMessageLogId());

            ARouter.getInstance()
                    .build("/mine/NoticeDetailActivity")
                    .withString("id", entity.getPortalMessageLogId())
                    .withSerializable("data", entity)
                    .navigation();
        });

    }

    /**
     * Walks the adapter's current PagedList and sets a row's read flag to "1" when its id equals
     * the entity's and the incoming entity is still "0". For example, an entity with id 42 and
     * isRead "0" changes row 42, but with isRead "1" nothing changes. Any exception, such as a
     * null list before the first load, is only logged.
     */
    public void setViewState(MessagesResponse entity) {
        try {
            PagedList<MessagesResponse> dataList = mAdapter.getCurrentList();
            for (int i = 0; i < dataList.size(); i++) {
                if (entity.getPortalMessageLogId().equals(dataList.get(i).getPortalMessageLogId()) && "0".equals(entity.isRead())) {
                    // The item is mutated in place rather than replaced with a new list, which is
                    // why a full notifyDataSetChanged follows.
                    dataList.get(i).setRead("1");
                }
            }
            mAdapter.onCurrentListChanged(dataList);
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            Log.d("CommonNoticeActivity","CommonNoticeActivity0");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();


        binding.sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden immediately; loading feedback comes from showLoading
                // in getListData instead.
                binding.sw.setRefreshing(false);
                intData();
            }
        });

        // The posted value is cast to Boolean: true shows the empty state and false the filled
        // state. Both branches hide the loading indicator that getListData shows.
        LiveEventBus.get("MyMessageActivity" + type).observe(this, it -> {
            hideLoading();
            if ((Boolean) it) {
                binding.pageState.setPageState(PageUIState.EMPTY.getState());
            } else {
                binding.pageState.setPageState(PageUIState.FILLDATA.getState());
            }
        });

        // The payload is cast to MessagesResponse, and observation stops with this activity's
        // lifecycle.
        LiveEventBus.get("MESSAGE_NOTIFICATION").observe(this, it -> {
            Log.d("CommonNoticeActivity","CommonNoticeActivity2");
                     setViewState((MessagesResponse) it);
        });

    }

    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        // 一键已读
        readDialog = new MessageReadDialog(this, new MessageReadDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                readDialog.dismiss();
                // Any emission counts as completion, since the Boolean value is not read. The
                // screen then posts true on "MESSAGE_NOTIFICATION" plus type and reloads the list.
                viewModel.readAll(type).observe(CommonNoticeActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean listPagedList) {
                        LiveEventBus.get("MESSAGE_NOTIFICATION" + type).post(true);
                        getListData(type);

                    }
                });
            }
        });
        readDialog.show();
    }

    /**
     * Each call observes a new LiveData for the type. Each resulting PagedList is diffed by the
     * adapter against the current one.
     */
    public void getListData(String type) {
        showLoading();
        viewModel.getListData(type).observe(
                CommonNoticeActivity.this,
                res -> {
                    mAdapter.submitList(res);
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        intData();
    }

    public void intData( ) {
        getListData(type);
    }

    /**
     * Rows match by getId. Contents count as equal only when both are the same object, so a row
     * whose item arrives as a new instance is rebound.
     */
    private DiffUtil.ItemCallback<MessagesResponse> mDiffCallback1 = new DiffUtil.ItemCallback<MessagesResponse>() {
        @Override
        public boolean areItemsTheSame(MessagesResponse oldData, MessagesResponse newDta) {
            return oldData.getId().equals(newDta.getId());
        }

        @Override
        public boolean areContentsTheSame(MessagesResponse oldData, MessagesResponse newDta) {
            return oldData == newDta;
        }
    };
}
