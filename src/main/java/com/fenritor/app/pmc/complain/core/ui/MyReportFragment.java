/*
 * Shows one tab of the user's work orders as a paged list, configured by two arguments set through
 * newInstance: the title chooses a state filter and the order type chooses which ViewModel loader
 * feeds the list. loadPagingData detaches the previous LiveData before it creates and observes a
 * new one, so only the latest source calls submitList. It runs at setup, on pull-to-refresh and
 * whenever a "REFRESH_ORDER_LIST" event arrives. Tapping a row routes through ARouter to a detail
 * screen chosen by the record's type, passing its process instance id and task id.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.BR;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.adapter.MyReportAdapter;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModel;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.databinding.FragmentMyReportBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

/**
 * 我的工单列表 Fragment
 */
public class MyReportFragment extends BaseViewModelFragment<FragmentMyReportBinding, ComplainViewModel> {
    /**
     * Bundle keys: param1 carries the tab title and param2 the order type, as read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // 工单列表Adapter
    private MyReportAdapter mAdapter;
    /**
     * Compared with string resources in loadPagingData to pick the state filter.
     */
    private String mTitle;
    /**
     * Picks the loader in loadPagingData and is also handed to the adapter.
     */
    private String orderType;
    /**
     * Kept so the next load can remove this fragment's observers from the old source.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> mListLiveData;
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    public MyReportFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyReportFragment.
     */
    public static MyReportFragment newInstance(String param1, String param2) {
        MyReportFragment fragment = new MyReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so no order-type branch in loadPagingData
        // matches and no list is loaded.
        if (getArguments() != null) {
            mTitle = getArguments().getString(ARG_PARAM1);
            orderType = getArguments().getString(ARG_PARAM2);

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_report;
    }


    @Override
    protected ComplainViewModel initViewModel() {
        // Scoped to this fragment, so each tab instance gets its own ComplainViewModel, kept
        // across configuration changes.
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(ComplainViewModel.class);
    }

    @Override
    protected void setUpView() {
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.myReportList.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_20);
        // The divider is only added when the drawable resolves; otherwise rows show without
        // spacing.
        if (drawable != null) {
            decoration.setDrawable(drawable);
            binding.myReportList.addItemDecoration(decoration);
        }
        binding.myReportList.setHasFixedSize(true);
        mAdapter = new MyReportAdapter(requireContext(), BR._all, Util.mDiffCallback(), orderType);
        binding.myReportList.setAdapter(mAdapter);
        // 点击列表项，跳转至工单详情
        mAdapter.setOnItemClick((view1, model) -> {
            // Objects.equals tolerates a null type, and a type matching no branch does nothing on
            // tap. An outdoor repair record is sent with the orderType type_repair, while an
            // indoor repair record goes to a separate indoor detail route.
            if (Objects.equals(model.getType(), getString(R.string.type_complain))) {
                ARouter.getInstance().build("/complain/ComplainDetailActivity")
                        .withString("KEY_PROINSTID", model.getProcInstId())
                        .withString("taskId", model.getTaskId())
                        .withString("orderType", getString(R.string.type_complain))
                        .navigation();
            } else if (Objects.equals(model.getType(), getString(R.string.type_repair_outdoor))) {
                ARouter.getInstance().build("/repair/RepairDetailActivity")
                        .withString("KEY_PROINSTID", model.getProcInstId())
                        .withString("taskId", model.getTaskId())
                        .withString("orderType", getString(R.string.type_repair))
                        .navigation();
            } else if (Objects.equals(model.getType(), getString(R.string.type_enquiry))) {
                ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                        .withString("KEY_PROINSTID", model.getProcInstId())
                        .withString("taskId", model.getTaskId())
                        .withString("orderType", getString(R.string.type_enquiry))
                        .navigation();
            } else if (Objects.equals(model.getType(), getString(R.string.indoor_type_repair))) {
                ARouter.getInstance().build("/repair/RepairIndoorDetailActivity")
                        .withString("KEY_PROINSTID", model.getProcInstId())
                        .withString("taskId", model.getTaskId())
                        .withString("orderType", getString(R.string.indoor_type_repair))
                        .navigation();
            }
        });
    }

    @Override
    protected void setUpData() {

        // 从Model层加载数据
        loadPagingData();
        // Any post on this channel reloads the list from the first page, whatever the payload.
        LiveEventBus.get("REFRESH_ORDER_LIST").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                loadPagingData();
            }
        });
    }

    /**
     * 加载分页数据
     */
    public void loadPagingData() {
        // The loading indicator stays up until the new source first emits; each observer below
        // hides it.
        showLoading();
        // Without this, the old LiveData would still call submitList and could overwrite the newer
        // list.
        if (mListLiveData != null) {
            mListLiveData.removeObservers(this);
        }
        // 根据Title的不同，加载不同数据
        String state = "";
        if (!Objects.equals(mTitle, getString(R.string.all_text))) {
            if (Objects.equals(mTitle, getString(R.string.accepting_text))) {
                state = getString(R.string.work_order_dealing);
            } else if (Objects.equals(mTitle, getString(R.string.to_be_evaluated_text))) {
                state = getString(R.string.work_order_return_visit);
            }
        }
        // Each order type maps to its own loader: complain uses loadPagingData(state), repair and
        // all-orders use getAllOrderList with not_all and all respectively, and indoor repair uses
        // loadRepairList with repair. binding.pageState goes to each loader.
        if (Objects.equals(orderType, getString(R.string.complain_work_order))) {
            (mListLiveData = viewModel.loadPagingData(state, binding.pageState)).observe(this, new Observer<PagedList<WorkOrderRecordModel>>() {
                @Override
                public void onChanged(PagedList<WorkOrderRecordModel> list) {
                    // This runs on every emission, not only the first, so later pages or updates
                    // hide the indicator again harmlessly.
                    hideLoading();
                    mAdapter.submitList(list);
                }
            });
        } else if (Objects.equals(orderType, getString(R.string.repair_work_order))) {
            (mListLiveData = viewModel.getAllOrderList(state, getString(R.string.not_all), binding.pageState)).observe(this, new Observer<PagedList<WorkOrderRecordModel>>() {
                @Override
                public void onChanged(PagedList<WorkOrderRecordModel> list) {
                    hideLoading();
                    mAdapter.submitList(list);
                }
            });
        } else if (Objects.equals(orderType, getString(R.string.all_order))) {
            (mListLiveData = viewModel.getAllOrderList(state, getString(R.string.all), binding.pageState)).observe(this, new Observer<PagedList<WorkOrderRecordModel>>() {
                @Override
                public void onChanged(PagedList<WorkOrderRecordModel> list) {
                    hideLoading();
                    mAdapter.submitList(list);
                }
            });
        } else if (Objects.equals(orderType, getString(R.string.indoor_repair_work_order))) {
            Log.d("tag1", orderType + "");
            (mListLiveData = viewModel.loadRepairList(state, getString(R.string.repair), binding.pageState)).observe(this, new Observer<PagedList<WorkOrderRecordModel>>() {
                @Override
                public void onChanged(PagedList<WorkOrderRecordModel> list) {
                    hideLoading();
                    mAdapter.submitList(list);
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // 下拉刷新接收回调
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once; loadPagingData shows its own loading indicator
            // instead.
            binding.swipeRefresh.setRefreshing(false);
            loadPagingData();

        });

        // 当新建工单提交成功以后，收到该通知，刷新工单列表
        LiveEventBus.get("REFRESH_ORDER_LIST").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                loadPagingData();
            }
        });

    }

}
