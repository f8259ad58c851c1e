/*
 * Shows a vertical list of convenience entries for one project, loaded through HomeTabViewModel.
 * newInstance packs two strings into the fragment arguments and onCreate reads them back, the
 * first becoming projectId. setUpView builds the RecyclerView and its adapter, and setUpData
 * starts observing the view model. The observer writes into mAdapter, so setUpView has to run
 * before any list arrives.
 */
package com.fenritor.app.pmc.main.core.ui.fragment.children;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.ui.fragment.BaseViewModelFragment;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.ConvenienceInfoAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.FragmentConvenienceInfoBinding;

public class ConvenienceInfoFragment extends BaseViewModelFragment<FragmentConvenienceInfoBinding, HomeTabViewModel> {

    /**
     * Argument keys shared by newInstance and onCreate; a rename must change both sides.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the first argument and passed unchanged to the view model as the project to load.
     */
    public String projectId;
    private String mParam2;
    private ConvenienceInfoAdapter mAdapter;
    int height;

    public ConvenienceInfoFragment() {
    }

    /**
     * Stores both values as arguments so the framework can restore them when it recreates the
     * fragment.
     */
    public static ConvenienceInfoFragment newInstance(String param1, String param2) {
        ConvenienceInfoFragment fragment = new ConvenienceInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built through the bare constructor, leaving
        // projectId null for the request.
        if (getArguments() != null) {
            projectId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_convenience_info;
    }

    @Override
    protected HomeTabViewModel initViewModel() {
        // Scoped to this fragment, so each instance gets its own HomeTabViewModel, which outlives
        // configuration changes.
        return new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    protected void setUpView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.convenienceInfoRv.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space);
        // The divider is added only when the drawable resolves; with no drawable the list has no
        // divider at all.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
            binding.convenienceInfoRv.addItemDecoration(dividerItemDecoration);
        }
        // Tells the RecyclerView that adapter changes never alter its own size.
        binding.convenienceInfoRv.setHasFixedSize(true);
        mAdapter = new ConvenienceInfoAdapter(requireContext(), BR.infoModel, Util.mDiffCallback());
        binding.convenienceInfoRv.setAdapter(mAdapter);
    }

    @Override
    protected void setUpData() {
        getConvenientInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public int getRecyclerView() {
        return height;
    }

    private void getConvenientInfo() {
        // The page-state view is handed to the view model along with projectId.
        viewModel.getConvenientInfo(projectId, binding.pageState).observe(this,listState -> {
            // A null result switches the page to the EMPTY state and leaves the adapter holding
            // whatever list it had.
            if(listState==null){
                binding.pageState.setPageState(PageUIState.EMPTY.getState());
                return;
            }
            // A non-null list, even an empty one, goes straight to the adapter, and the page state
            // is not touched here.
            mAdapter.submitList(listState);
        });
    }
}
