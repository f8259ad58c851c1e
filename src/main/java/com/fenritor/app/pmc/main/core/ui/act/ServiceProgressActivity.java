/*
 * Lists the user's service task progress and opens each item's target when it is tapped. initViews
 * sets up the RecyclerView with an optional divider and an adapter that binds items through the
 * tpModel binding variable. initListener needs mAdapter to have been created by initViews before
 * it runs. initData asks the HomeTabViewModel for task progress and either fills the adapter or
 * shows the empty view.
 */
package com.fenritor.app.pmc.main.core.ui.act;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.pmc.main.BR;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.adapter.ServiceProgressAdapter;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityServiceProgressBinding;

@Route(path = "/main/ServiceProgressActivity")
public class ServiceProgressActivity extends BaseHeadViewModelActivity<ActivityServiceProgressBinding, HomeTabViewModel> {

    /**
     * Created in initViews and used in initListener and in the data observer.
     */
    private ServiceProgressAdapter mAdapter;

    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_progress;
    }

    @Override
    protected int getColorPrimary() {
        return ContextCompat.getColor(this,R.color.notice_bg);
    }

    @Nullable
    @Override
    protected HomeTabViewModel initViewModel() {
        // A ViewModelFactory supplies the HomeTabViewModel, which is scoped to this activity.
        return new ViewModelProvider(this,new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.service_progress);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.serviceProgressRv.setLayoutManager(layoutManager);
        binding.serviceProgressRv.setHasFixedSize(true);
        final DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.item_space);
        // The divider is added only when the drawable resolves; otherwise the list has no divider
        // at all, not a default one.
        if (drawable != null) {
            divider.setDrawable(drawable);
            binding.serviceProgressRv.addItemDecoration(divider);
        }

        // BR.tpModel is the data-binding variable id the adapter binds each progress item to.
        mAdapter = new ServiceProgressAdapter(this, BR.tpModel);
        binding.serviceProgressRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mAdapter.setOnItemClick((v, data) -> {
            // Navigation goes by the tapped item's app router value through PlatformJumpUtil.
            PlatformJumpUtil.Jump(data.getAppRouter(),this);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getServiceProgress();
    }

    /**
     * 获取数据
     */
    private void getServiceProgress() {
        // A null response and a null or empty task list both show the empty view and leave the
        // adapter unchanged.
        viewModel.queryTaskProgress(true).observe(this,data -> {
            if (null == data){
                binding.empty.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            if (data.getTaskProgressVOList()==null||data.getTaskProgressVOList().size()==0){
                binding.empty.getRoot().setVisibility(View.VISIBLE);
                return;
            }
            // Hands the returned task list to the adapter for display.
            mAdapter.setDataList(data.getTaskProgressVOList());
        });
    }
}
