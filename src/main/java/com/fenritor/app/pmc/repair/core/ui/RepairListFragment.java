/*
 * Shows repair records in a base view-model fragment, takes its RepairViewModel from
 * RepairViewModelFactory, and opens a detail screen through ARouter when an item is clicked. Each
 * resume and each swipe-to-refresh pull goes through loadPagingData. newInstance sets the
 * arguments, and getFragmentTag reads its "fragmentTag" key from them. The diff callback treats
 * two records as the same row by their getBx_dk_id value.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.library.workorder.model.RepairListModel;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.FragmentRepairListBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairListBinding;

public class RepairListFragment extends BaseViewModelFragment<FragmentRepairListBinding, RepairViewModel> implements ItemClickListener<RepairListModel> {


    RVPageListAdapter<ItemRepairListBinding, RepairListModel> adapter;

    /**
     * The bundle becomes the fragment's arguments, so a caller that relies on getFragmentTag must
     * put a "fragmentTag" string in it.
     */
    public static RepairListFragment newInstance(Bundle b) {
        RepairListFragment fragment = new RepairListFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_list;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected RepairViewModel initViewModel() {
        // Passing this fragment as the owner scopes the view model to the fragment, so the same
        // instance is returned across configuration changes; the factory picks the instance by
        // testing the requested class against its known types.
        RepairViewModelFactory factory = new RepairViewModelFactory();
        return new ViewModelProvider(this, factory).get(RepairViewModel.class);
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The refresh spinner takes the primary colour supplied by the base fragment.
        binding.swipeRefresh.setColorSchemeColors(getColorPrimary());
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, before loading starts, so the indicator lasts
                // only for the pull gesture itself.
                binding.swipeRefresh.setRefreshing(false);
                loadPagingData();
            }
        });
    }

    protected String getFragmentTag(){
        // Arguments must have been set, as newInstance does; otherwise getArguments() returns null
        // and this call throws NullPointerException.
        return getArguments().getString("fragmentTag");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the fragment returns to the foreground, including after
        // coming back from the detail screen opened by a click.
        loadPagingData();

    }

    @Override
    public void onItemClicked(View veiw, RepairListModel data) {
        // Sends the clicked record's assignee, process instance, task, status and tenant values as
        // string extras; the route's target must read them under these exact keys, so renaming one
        // here breaks that link.
        ARouter.getInstance()
                .build("/repair/RepairDetailActivity")
                .withString("assignedId", data.getAssigneeId())
                .withString("assignedName", data.getAssigneeName())
                .withString("proInstId", data.getInstance_id())
                .withString("taskId", data.getTaskId())
                .withString("instatus", data.getInStatus())
                .withString("teantId", data.getTENANT_ID())
                .navigation();
    }

    public void loadPagingData() {


    }

    /**
     * Two records count as the same row when their getBx_dk_id values are equal; equals is called
     * on the old item's id, so a null id there throws.
     */
    private DiffUtil.ItemCallback<RepairListModel> mDiffCallback = new DiffUtil.ItemCallback<RepairListModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull RepairListModel oldItem, @NonNull RepairListModel newItem) {
            return oldItem.getBx_dk_id().equals(newItem.getBx_dk_id());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RepairListModel oldItem, @NonNull RepairListModel newItem) {
            // Contents count as unchanged only when both references are the same object, so an
            // equal but newly built record is treated as changed.
            return oldItem == newItem;
        }
    };

}
