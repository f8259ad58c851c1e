/*
 * Shows the current user's inquiry work orders in a paged RecyclerView and opens the detail screen
 * on tap. initViews builds an RVPageListAdapter that fills each item_inquiry_list row from a
 * WorkOrderRecordModel. loadPagingData builds a request from the user service, gets a new paged
 * LiveData from InquiryViewModel and feeds its lists to the adapter. The list is reloaded on every
 * onResume and on each swipe-to-refresh. Each reload first removes the observers of the previous
 * LiveData, so only one source submits lists.
 */
package com.fenritor.app.pmc.inquiry.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.inquiry.BR;
import com.fenritor.app.pmc.inquiry.R;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryListBinding;
import com.fenritor.app.pmc.inquiry.databinding.ItemInquiryListBinding;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModel;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModelFactory;

/**
 * The user's inquiry work orders, paged; a tap opens the inquiry detail.
 */
@Route(path = "/inquiry/InquiryListActivity")
public class InquiryListActivity extends BaseHeadViewModelActivity<ActivityInquiryListBinding, InquiryViewModel>
        implements ItemClickListener<WorkOrderRecordModel> {

    /**
     * loadPagingData submits pages to this adapter, so it must be built before the first onResume.
     */
    private RVPageListAdapter<ItemInquiryListBinding, WorkOrderRecordModel> adapter;

    /**
     * Kept so the next load can detach this activity's observer from the old source.
     */
    private LiveData<PagedList<WorkOrderRecordModel>> pagedListSource;

    /**
     * ARouter fills this by the service path; loadPagingData reads the user id and the mobile
     * number from it.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    private final DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            // Two rows are the same record when their ids are equal; getId() on the old item must
            // not return null.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            // Only the same object counts as unchanged, so a reload that returns equal data in new
            // objects rebinds every visible row.
            return oldItem == newItem;
        }
    };

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("物业问询");
        binding.inquiryList.setLayoutManager(new LinearLayoutManager(this));
        // BR.complainList is the variable id handed to the adapter for its item bindings.
        adapter = new RVPageListAdapter<ItemInquiryListBinding, WorkOrderRecordModel>(this, BR.complainList, mDiffCallback) {
            @Override
            public void onBindItem(ItemInquiryListBinding binding, WorkOrderRecordModel item, WorkOrderRecordModel inquiryItem) {
                binding.inquiryItemOrderCodeTv.setText(item.getCode());
                binding.inquiryItemStateTv.setText(item.getStateNameForC());
                binding.inquiryItemCommunityInfoTv.setText(item.getCommunityName());
                // anonymous 0 shows the house group. Any other value hides it and clears the text,
                // so a recycled row does not keep the previous item's address.
                if (item.getAnonymous() == 0) {
                    binding.houseGroup.setVisibility(View.VISIBLE);
                    // The building name and house code are joined with no separator; for example
                    // "B3" and "1201" give "B31201".
                    binding.inquiryItemHouseInfoTv.setText(String.format("%s%s", item.getBuildingName(), item.getHouseCode()));
                } else {
                    binding.houseGroup.setVisibility(View.GONE);
                    binding.inquiryItemHouseInfoTv.setText("");
                }
                binding.inquiryItemTimeTv.setText(item.getTime());
                binding.inquiryItemContentTv.setText(item.getContent());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_inquiry_list;
            }
        };
        binding.inquiryList.setAdapter(adapter);
        adapter.setOnItemClick(this);
    }

    @Override
    protected InquiryViewModel initViewModel() {
        return new ViewModelProvider(this, new InquiryViewModelFactory()).get(InquiryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_list;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner is turned off at once, before the new load begins.
            binding.swipeRefresh.setRefreshing(false);
            loadPagingData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a return to this screen shows current data.
        loadPagingData();
    }

    public void loadPagingData() {
        RepairListRequest request = new RepairListRequest();
        request.setUseId(userModuleService.getUserId());
        // getUser() must return a non-null user here, or this line throws.
        request.setMobile(userModuleService.getUser().getMobile());
        if (pagedListSource != null) {
            // Without this step, the old LiveData would go on submitting its pages to the same
            // adapter alongside the new one.
            pagedListSource.removeObservers(this);
        }
        // pageState is handed to the data source factory together with the request.
        pagedListSource = viewModel.loadPagingData(request, binding.pageState);
        pagedListSource.observe(this, adapter::submitList);
    }

    @Override
    public void onItemClicked(View view, WorkOrderRecordModel item) {
        // The detail screen receives the process instance id under KEY_PROINSTID and the task id
        // under taskId.
        ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                .withString("KEY_PROINSTID", item.getProcInstId())
                .withString("taskId", item.getTaskId())
                .navigation();
    }
}
