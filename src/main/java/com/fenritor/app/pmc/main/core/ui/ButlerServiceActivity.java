package com.fenritor.app.pmc.main.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.fenritor.app.base.BR;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.Constants;
import com.fenritor.app.pmc.main.core.viewmodel.HomeTabViewModel;
import com.fenritor.app.pmc.main.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.main.databinding.ActivityButlerServiceBinding;
import com.fenritor.app.pmc.main.databinding.ButlerServiceItenBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ButlerServiceActivity")
public class ButlerServiceActivity extends BaseHeadViewModelActivity<ActivityButlerServiceBinding,HomeTabViewModel> {
    /**
     * initViews reads this value to pick the URLs, so it must already hold the
     * "butlerservice_type" extra by then; without the extra it stays 1.
     */
    @Autowired(name = "butlerservice_type")
    int type = 1;//1：旧版，其他：新版
    public ButlerServiceAdapter butlerServiceAdapter;

    /**
     * Holds the entries handed to the adapter; initViews rebuilds it from scratch.
     */
    public List<ButlerServiceItenData> butlerServiceItenDataList = new ArrayList<ButlerServiceItenData>();

    @Override
    protected HomeTabViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(HomeTabViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_butler_service;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("管家服务");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.butlerServiceRv.setLayoutManager(linearLayoutManager);
        binding.butlerServiceRv.setHasFixedSize(true);

        // BR._all is passed as the binding variable id, while onBindItem still sets the title and
        // icon on the row views itself.
        butlerServiceAdapter = new ButlerServiceAdapter(this, BR._all);
        binding.butlerServiceRv.setAdapter(butlerServiceAdapter);

        // Clearing first means a second call to initViews replaces the five entries instead of
        // appending a second copy.
        butlerServiceItenDataList.clear();
        // Each entry picks its URL per type, for example type 2 gives
        // Constants.VISITOR_RELEASE_NEW_URL and type 1 gives Constants.VISITOR_RELEASE_URL.
        butlerServiceItenDataList.add(new ButlerServiceItenData("访客登记",R.mipmap.icon_visitor_release,type==1? Constants.VISITOR_RELEASE_URL:Constants.VISITOR_RELEASE_NEW_URL));
        butlerServiceItenDataList.add(new ButlerServiceItenData("物品放行",R.mipmap.icon_item_release,type==1? Constants.ITEM_RELEASE_URL:Constants.ITEM_RELEASE_NEW_URL));
        butlerServiceItenDataList.add(new ButlerServiceItenData("装修登记",R.mipmap.icon_decoration_registration,type==1? Constants.DECORATION_REGISTRATION_URL:Constants.DECORATION_REGISTRATION_NEW_URL));
        butlerServiceItenDataList.add(new ButlerServiceItenData("装修验收",R.mipmap.icon_decoration_acceptance,type==1? Constants.DECORATION_ACCEPTANCE_URL:Constants.DECORATION_ACCEPTANCE_NEW_URL));
        butlerServiceItenDataList.add(new ButlerServiceItenData("动火申报",R.mipmap.icon_hot_declaration,type==1? Constants.HOT_DECLARATION_URL:Constants.HOT_DECLARATION_NEW_URL));

        // The list order here is the order the rows appear on screen.
        butlerServiceAdapter.addAll(butlerServiceItenDataList);
    }

    /**
     * Inner (non-static) class, so its click handler can pass the enclosing activity to
     * PlatformJumpUtil as the context.
     */
    public class ButlerServiceAdapter extends RVBindingAdapter<ButlerServiceItenBinding,ButlerServiceItenData>{

        public ButlerServiceAdapter(Context context, int variableId) {
            super(context, variableId);
        }

        @Override
        public void onBindItem(ButlerServiceItenBinding binding, ButlerServiceItenData model, int position) {
            binding.tvTitle.setText(model.title);
            binding.ivIocn.setImageResource(model.ioc);
            // The listener is set on each bind, so a recycled row gets a listener for its new
            // model rather than the old one.
            binding.cd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link travels inside an AppJumParams so that PlatformJumpUtil receives a
                    // single JSON string naming both the WebView target and the URL.
                    AppJumParams appJumParams = new AppJumParams("prinero://WebView",model.links);
                    PlatformJumpUtil.Jump(JSON.toJSONString(appJumParams),ButlerServiceActivity.this);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.butler_service_iten;
        }
    }

    /**
     * Plain holder read by onBindItem: title is the label text, ioc a mipmap resource id and links
     * the URL opened on tap.
     */
    public class  ButlerServiceItenData{
        public String title;
        public int ioc;
        public String links;

        public ButlerServiceItenData(String title, int ioc, String links) {
            this.title = title;
            this.ioc = ioc;
            this.links = links;
        }
    }
}
