/*
 * Lists the current user's repair work orders for one area as a paged list and opens the detail
 * screen for a tapped order. ARouter fills bxAreaId and userModuleService; bxAreaId picks the
 * title and is also sent in the request. Every resume and every swipe-to-refresh calls
 * loadPagingData. That method builds the request from the user's id and account, swaps in a new
 * paged LiveData from the view model and feeds it to the adapter. The adapter's DiffUtil callback
 * and onBindItem decide how rows update and how they look.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.library.workorder.net.request.RepairListRequest;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairListBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBinding;

@Route(path = "/repair/RepairListActivity")
public class RepairListActivity extends BaseHeadViewModelActivity<ActivityRepairListBinding, RepairViewModel>
        implements ItemClickListener<WorkOrderRecordModel> {

    private RVPageListAdapter<ItemRepairListBinding, WorkOrderRecordModel> adapter;

    private LiveData<PagedList<WorkOrderRecordModel>> pagingLiveData;

    /**
     * Only outdoor and indoor select a title in initViews; any other value leaves the header title
     * unset by this class.
     */
    @Autowired//公区为outdoor，户内为indoor
    String bxAreaId;

    @Autowired
    IUserModuleService userModuleService;

    /**
     * Rows match by id, but contents count as equal only for the same object, so a reloaded item
     * with an unchanged id is still rebound.
     */
    private final DiffUtil.ItemCallback<WorkOrderRecordModel> mDiffCallback = new DiffUtil.ItemCallback<WorkOrderRecordModel>() {
        @Override
        public boolean areItemsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(WorkOrderRecordModel oldItem, WorkOrderRecordModel newItem) {
            return oldItem == newItem;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if ("outdoor".equals(bxAreaId)) {
            setHeadTitle(R.string.txt_repair_title);
        }else if ("indoor".equals(bxAreaId)) {
            setHeadTitle(R.string.txt_indoor_repair_title);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.repairList.setLayoutManager(linearLayoutManager);
        binding.repairList.setHasFixedSize(true);
        // The adapter is created only once and reused if initViews runs again; it receives the
        // BR.repairList variable id and mDiffCallback.
        if (adapter == null) {
            adapter = new RVPageListAdapter<ItemRepairListBinding, WorkOrderRecordModel>(this, BR.repairList, mDiffCallback) {
                @Override
                public void onBindItem(ItemRepairListBinding binding, WorkOrderRecordModel item, WorkOrderRecordModel repairItem) {
                    Log.e("RepairListActivity", "onBindItem---> " + JSONObject.toJSONString(item));
                    // Each branch sets visibility, text, color and background itself because rows
                    // are recycled. Confirm-pending and in-progress orders share the orange
                    // for_confirm badge, return visit is green, closed is gray with hint-colored
                    // text, and any other state hides the badge.
                    if (item.getState().equals(getString(R.string.work_order_for_confirm)) ||
                            item.getState().equals(getString(R.string.work_order_dealing))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, android.R.color.white));
                        binding.repairItemStateTv.setText(getString(R.string.for_confirm));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_orange_bg);
                    } else if (item.getState().equals(getString(R.string.work_order_return_visit))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, android.R.color.white));
                        binding.repairItemStateTv.setText(getString(R.string.return_visit));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_green_bg);
                    } else if (item.getState().equals(getString(R.string.work_order_closed))) {
                        binding.repairItemStateTv.setVisibility(View.VISIBLE);
                        binding.repairItemStateTv.setTextColor(ContextCompat.getColor(RepairListActivity.this, R.color.text_hint_color));
                        binding.repairItemStateTv.setText(getString(R.string.closed));
                        binding.repairItemStateTv.setBackgroundResource(R.drawable.house_item_gray_bg);
                    } else
                        binding.repairItemStateTv.setVisibility(View.GONE);

                    binding.repairItemOrderCodeTv.setText(item.getCode());
                    binding.repairItemCommunityInfoTv.setText(item.getCommunityName());
                    // When anonymous is 0, the building name and house code are joined with no
                    // separator, so B2 and 0301 give B20301. Otherwise the text is cleared so a
                    // recycled row shows no earlier address.
                    if (item.getAnonymous() == 0) {
                        binding.houseGroup.setVisibility(View.VISIBLE);
                        binding.repairItemHouseInfoTv.setText(String.format("%s%s", item.getBuildingName(), item.getHouseCode()));
                    } else {
                        binding.houseGroup.setVisibility(View.GONE);
                        binding.repairItemHouseInfoTv.setText("");
                    }
                    binding.repairItemTimeTv.setText(item.getTime());
                    binding.repairItemContentTv.setText(item.getContent());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_repair_list;
                }
            };
        }
        binding.repairList.setAdapter(adapter);
        adapter.setOnItemClick(this);
    }

    @Override
    protected RepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory())
                .get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_list;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The spinner is stopped at once rather than after the data arrives, and the reload itself
        // runs through loadPagingData.
        binding.swipeRefresh.setColorSchemeColors(getColorPrimaryAc());
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(false);
            loadPagingData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in the detail screen, such as a cancel, show up.
        // Each load replaces the previous observer.
        loadPagingData();
    }

    /**
     * Needs userModuleService injected and a non-null current user, since both are read on every
     * call.
     */
    public void loadPagingData() {
        RepairListRequest repairListRequest = new RepairListRequest();
        repairListRequest.setUseId(userModuleService.getUserId());
        repairListRequest.setMobile(userModuleService.getUser().getAccount());
        repairListRequest.setBxAreaId(bxAreaId);
        // Observers on the previous LiveData are removed first, so an older query can no longer
        // submit lists to the adapter once the new one starts.
        if (pagingLiveData != null) {
            pagingLiveData.removeObservers(this);
        }
        // binding.pageState is passed to the view model together with the request, and the
        // returned LiveData is observed with submitList so the adapter diffs the new pages.
        pagingLiveData = viewModel.loadPagingData(repairListRequest, binding.pageState);
        pagingLiveData.observe(this, adapter::submitList);
    }

    @Override
    public void onItemClicked(View view, WorkOrderRecordModel item) {
        // Passes the process instance id and task id under the keys the detail screen's injector
        // reads, plus bxAreaId under KEY_BX_AREA_ID. No orderType is sent, so the detail keeps
        // that field's default.
        ARouter.getInstance().build("/repair/RepairDetailActivity")
                .withString("KEY_PROINSTID", item.getProcInstId())
                .withString("taskId", item.getTaskId())
                .withString("KEY_BX_AREA_ID", bxAreaId)
                .navigation();
    }
}
