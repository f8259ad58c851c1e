/*
 * Lists the shop services of one class and opens a detail page through PlatformJumpUtil when a row
 * is tapped. newInstance stores two strings as arguments. onCreate reads them back as classId,
 * which selects the list, and mParam2, which is sent as the class name in the jump query.
 * setUpView creates the adapter and its click handler, and setUpData then observes
 * ServiceTabViewModel. Each list that arrives is logged and submitted to the adapter.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.ServiceListAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.ServiceTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentServiceListBinding;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ServiceListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ServiceListFragment extends BaseViewModelFragment<FragmentServiceListBinding, ServiceTabViewModel> {

    /**
     * Keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed to the view model to choose which services to load; it is null if no arguments were
     * set.
     */
    private String classId;
    /**
     * Only used as the className value of the detail query.
     */
    private String mParam2;

    private ServiceListAdapter adapter;

    public ServiceListFragment() {
    }

    public static ServiceListFragment newInstance(String param1, String param2) {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_list;
    }

    @Override
    protected void setUpView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.serviceListRv.setLayoutManager(layoutManager);
        // Adapter updates never resize the RecyclerView itself.
        binding.serviceListRv.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_12);
        // Unlike the convenience list, the decoration is added even when the drawable is missing,
        // in which case DividerItemDecoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        binding.serviceListRv.addItemDecoration(dividerItemDecoration);
        adapter = new ServiceListAdapter(requireContext(), BR.ssModel, Util.mDiffCallback());
        binding.serviceListRv.setAdapter(adapter);
        // Each row click builds an app-jump request for that row's service.
        adapter.setOnItemClick((view, model) -> {
            // The service id is concatenated into the query unencoded and mParam2 is URI-encoded.
            // A null value appears as the text "null".
            AppJumParams params = new AppJumParams("prinero://Uni", "pages/serviceStation/orderDetail/index?action=serviceDetail&serviceId=" + model.getId() + "&className=" + Uri.encode(mParam2), "__UNI_APP_ID__");
            // The params object is serialized to a JSON string before it is handed over.
            PlatformJumpUtil.Jump(JSON.toJSONString(params), requireContext());
        });

    }

    @Override
    protected void setUpData() {
        getShopServiceList();
    }

    private void getShopServiceList() {
        // The page-state view is passed so the view model can drive loading and empty states.
        viewModel.getShopServiceList(classId, binding.pageState).observe(this, list -> {
            // Serializes the whole list to JSON on every emission just for the log.
            Log.e("ServiceListFragment", "getShopServiceList--->  " + JSONObject.toJSONString(list));
            adapter.submitList(list);
        });
    }

    @Override
    protected ServiceTabViewModel initViewModel() {
        // Each fragment instance gets its own ServiceTabViewModel.
        return new ViewModelProvider(this, new ViewModelFactory()).get(ServiceTabViewModel.class);
    }


}
