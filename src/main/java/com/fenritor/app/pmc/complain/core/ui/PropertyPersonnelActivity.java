/*
 * Lets the user pick a staff member from their organization and hands the choice back over the
 * event bus. On start and on every search-box change, getUserByOrgId swaps in a new paged LiveData
 * for the user's organization id and the typed name, dropping observers on the previous one so
 * only the latest query fills the adapter. Tapping a row posts that PersonnelModel on
 * "DEFAULT_HOUSE" and closes the screen. getUserByOrgId reads userModuleService.getDivide(), so
 * the ARouter-injected service must be set before initData runs.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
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
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.PersonnelModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.adapter.PropertyPersonnelAdapter;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.core.viewmodel.CreateComplainViewModel;
import com.fenritor.app.pmc.complain.databinding.ActivityPropertyPersonnelBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Route(path = "/complain/PropertyPersonnelActivity")
public class PropertyPersonnelActivity extends BaseHeadViewModelActivity<ActivityPropertyPersonnelBinding, CreateComplainViewModel> {


    private PropertyPersonnelAdapter adapter;

    /**
     * The LiveData for the current query; replaced on each search so stale results can be
     * detached.
     */
    private LiveData<PagedList<PersonnelModel>> userLiveData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_property_personnel;
    }

    @Override
    protected int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.notice_bg);
    }

    @Override
    protected CreateComplainViewModel initViewModel() {
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(CreateComplainViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("选择人员");
        setTitleBarColor(ContextCompat.getColor(this, R.color.notice_bg));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.propertyPersonnelRv.setLayoutManager(manager);
        binding.propertyPersonnelRv.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.item_space);
        if (drawable != null) {
            decoration.setDrawable(drawable);
            binding.propertyPersonnelRv.addItemDecoration(decoration);
        }

        adapter = new PropertyPersonnelAdapter(this, 0, Util.mDiffCallback());
        binding.propertyPersonnelRv.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the list changes only through the search box.
        binding.propertyPersonnelSwipeRefresh.setEnabled(false);

    }

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    protected void initData() {
        super.initData();
        // The first load uses an empty name, the same value sent when the search box is cleared.
        getUserByOrgId("");


    }

    private void getUserByOrgId(String name) {
        // Each keystroke builds a new source: typing three characters creates three in turn, and
        // removing the earlier observers keeps a slower earlier query from replacing newer
        // results.
        if (userLiveData != null) {
            userLiveData.removeObservers(this);
        }
        // The organization id comes from the current user's divide; pageState is passed so the
        // ViewModel can drive the page-state view.
        userLiveData = viewModel.getUserByOrgId(userModuleService.getDivide().getOrgId(), name, binding.pageState);
        userLiveData.observe(this, new Observer<PagedList<PersonnelModel>>() {
            @Override
            public void onChanged(PagedList<PersonnelModel> personnelModels) {
                adapter.submitList(personnelModels);
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.propertyPersonnelSearchEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("PersonnelAct", "afterTextChanged---> " + editable.toString());
                // Both branches pass the current text, since an empty Editable converts to an
                // empty string.
                if (editable.length() > 0) {
                    getUserByOrgId(editable.toString());
                } else {
                    getUserByOrgId("");
                }
            }
        });

        adapter.setOnItemClick((view, model) -> {
            // Observers of "DEFAULT_HOUSE" receive the chosen person; finishing right after
            // returns to the screen that opened this picker.
            LiveEventBus.get("DEFAULT_HOUSE", PersonnelModel.class).post(model);
            finish();

        });
    }
}
