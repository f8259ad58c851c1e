package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.MessageReadDialog;
import com.fenritor.app.library.uc.user.net.request.MessagesRequest;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.ui.adapter.MyMessageAdapter;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityMyMessageBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/mine/MyMessageActivity")
public class MyMessageActivity extends BaseHeadViewModelActivity<ActivityMyMessageBinding, SettingViewModel> {


    private MyMessageAdapter mAdapter;
    MessageReadDialog readDialog;
    /**
     * Rows count as the same item when their ids match. Contents count as the same only for the
     * identical instance, so any newly loaded object is rebound.
     */
    private DiffUtil.ItemCallback<MessagesResponse> mDiffCallback = new DiffUtil.ItemCallback<MessagesResponse>() {
        @Override
        public boolean areItemsTheSame(MessagesResponse oldItem, MessagesResponse newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(MessagesResponse oldItem, MessagesResponse newItem) {
            return oldItem == newItem;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the three unread badges and the full list on creation.
        intData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的消息");
        setRightTxt(R.string.all_msg_read);
        setRightTxtColor(R.color.color_313233);
        setRightTxtStlye();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.myMessageRv.setLayoutManager(layoutManager);
        binding.myMessageRv.setHasFixedSize(true);
        mAdapter = new MyMessageAdapter(this, BR._all, mDiffCallback);
        binding.myMessageRv.setAdapter(mAdapter);
        mAdapter.setOnItemClick((view, model) -> {
            // Marks the message read on the server before opening the detail screen.
            viewModel.readOne(model.getPortalMessageLogId());
            if ("property_notice".equals(model.getNoticeType())) {
            } else if ("order_notice".equals(model.getNoticeType())) {
            } else if ("system_notice".equals(model.getNoticeType())) {
            }
            ARouter.getInstance().build("/mine/NoticeDetailActivity")
                    .withString("id", model.getPortalMessageLogId())
                    .withSerializable("data", model)
                    .navigation();
        });
        binding.sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the swipe spinner at once. Loading progress is shown by showLoading in
                // getListData instead.
                binding.sw.setRefreshing(false);
                intData();
            }
        });
        // The payload must be a MessagesResponse, otherwise the cast throws.
        LiveEventBus.get("MESSAGE_NOTIFICATION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Log.d("MyMessageActivity", "MyMessageActivity");
                MessagesResponse message = (MessagesResponse) o;
                setViewState(message);
            }
        });
        // A type-specific event hides that type's badge completely rather than decrementing it.
        LiveEventBus.get("MESSAGE_NOTIFICATION" + "property_notice").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Log.d("MyMessageActivity", "PROPERTY_NOTICE");
                binding.messagePropertyNoticeNumTv.setVisibility(View.GONE);
            }
        });
        LiveEventBus.get("MESSAGE_NOTIFICATION" + "order_notice").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Log.d("MyMessageActivity", "ORDER_NOTICE");
                binding.messageOrderNoticeNumTv.setVisibility(View.GONE);
            }
        });
        LiveEventBus.get("MESSAGE_NOTIFICATION" + "system_notice").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Log.d("MyMessageActivity", "SYSTEM_NOTICE");
                binding.messageSystemNoticeNumTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Finds the shown item with the same portalMessageLogId. If the incoming message is unread
     * ("0"), it marks the item "1" and lowers that type's badge by one, for example "3" becomes
     * "2". A badge that reaches 0 or less is hidden. Any exception, such as a non-numeric badge or
     * no list yet, ends the update and skips the refresh below.
     */
    public void setViewState(MessagesResponse message) {
        try {
            PagedList<MessagesResponse> list = mAdapter.getCurrentList();
            for (int i = 0; i < list.size(); i++) {
                if (message.getPortalMessageLogId().equals(list.get(i).getPortalMessageLogId())) {
                    if ("0".equals(message.isRead())) {
                        list.get(i).setRead("1");
                        if ("property_notice".equals(message.getNoticeType())) {
                            String number = binding.messagePropertyNoticeNumTv.getText().toString();
                            // Badge text is parsed only when StringUtil.isNotNullStr accepts it.
                            if (StringUtil.isNotNullStr(number)) {
                                int valueNumber = Integer.parseInt(number) - 1;
                                if (valueNumber <= 0) {
                                    binding.messagePropertyNoticeNumTv.setVisibility(View.GONE);
                                } else {
                                    binding.messagePropertyNoticeNumTv.setVisibility(View.VISIBLE);
                                    binding.messagePropertyNoticeNumTv.setText(valueNumber + "");
                                }
                            }
                        } else if ("order_notice".equals(message.getNoticeType())) {
                            String number = binding.messageOrderNoticeNumTv.getText().toString();
                            if (StringUtil.isNotNullStr(number)) {
                                int valueNumber = Integer.parseInt(number) - 1;
                                if (valueNumber <= 0) {
                                    binding.messageOrderNoticeNumTv.setVisibility(View.GONE);
                                } else {
                                    binding.messageOrderNoticeNumTv.setVisibility(View.VISIBLE);
                                    binding.messageOrderNoticeNumTv.setText(valueNumber + "");
                                }
                            }
                        } else if ("system_notice".equals(message.getNoticeType())) {
                            String number = binding.messageSystemNoticeNumTv.getText().toString();
                            if (StringUtil.isNotNullStr(number)) {
                                int valueNumber = Integer.parseInt(number) - 1;
                                if (valueNumber <= 0) {
                                    binding.messageSystemNoticeNumTv.setVisibility(View.GONE);
                                } else {
                                    binding.messageSystemNoticeNumTv.setVisibility(View.VISIBLE);
                                    binding.messageSystemNoticeNumTv.setText(valueNumber + "");
                                }
                            }
                        }

                    }
                }
            }
            // Items were changed in place. The diff callback compares contents by identity, so it
            // would see no change, and a full rebind is forced here.
            mAdapter.onCurrentListChanged(list);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.d("MyMessageActivity222", e.getMessage());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.messagePropertyNoticeIv.setOnClickListener(v -> ARouter.getInstance().build("/mine/CommonNoticeActivity")
                .withString("type_name", "物业通知")
                .withString("type", "property_notice")
                .navigation());
        binding.messageOrderNoticeIv.setOnClickListener(v -> ARouter.getInstance().build("/mine/CommonNoticeActivity")
                .withString("type_name", "订单通知")
                .withString("type", "order_notice")
                .navigation());
        binding.messageSystemNoticeIv.setOnClickListener(v -> ARouter.getInstance().build("/mine/CommonNoticeActivity")
                .withString("type_name", "系统通知")
                .withString("type", "system_notice")
                .navigation());
        // The event carries a Boolean: true shows the empty state, false shows the list. It also
        // ends the loading started in getListData. A non-Boolean payload makes the cast throw.
        LiveEventBus.get("MyMessageActivity").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                hideLoading();
                if ((boolean) o) {
                    binding.pageState.setPageState(PageUIState.EMPTY.getState());
                } else {
                    binding.pageState.setPageState(PageUIState.FILLDATA.getState());
                }
            }
        });
    }

    @Override
    public void onRightOptionClick(View v) {
        super.onRightOptionClick(v);
        readDialog = new MessageReadDialog(MyMessageActivity.this, new MessageReadDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                readDialog.dismiss();
                // Reloads the badges and the list after the server replies, without checking the
                // result.
                viewModel.readAll("").observe(MyMessageActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean s) {
                        MyMessageActivity.this.intData();
                    }
                });
            }
        });
        readDialog.show();
    }

    /**
     * 设置数量
     */
    public void getData(String messageType, TextView view) {
        // Requests the unread ("0") count for one type. A count of 0 hides the badge; any other
        // count is shown as text.
        viewModel.getMessagesToal(new MessagesRequest(messageType, "0")).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                if (s == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                    view.setText(s.toString());
                }


            }
        });
    }

    /**
     * 设置列表数据
     */
    public void getListData(String messageType) {
        // This loading indicator is hidden only by the "MyMessageActivity" event, not by the list
        // observer below.
        showLoading();
        viewModel.getListData(messageType).observe(this, messagesResponses -> {
            mAdapter.submitList(messagesResponses);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public void intData() {

        getData("property_notice", binding.messagePropertyNoticeNumTv);
        getData("order_notice", binding.messageOrderNoticeNumTv);
        getData("system_notice", binding.messageSystemNoticeNumTv);

        // An empty type requests messages of all types.
        getListData("");//获取列表数据
    }
}
