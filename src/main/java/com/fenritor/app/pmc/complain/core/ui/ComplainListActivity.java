/*
 * Shows a user's work orders as three tabbed pages for one order type. The type arrives as the
 * ORDER_TYPE extra, which the generated syringe copies into orderType. It then drives both the
 * header title and the MyReportPageAdapter that builds the pages. The ComplainViewModel comes from
 * ComplainViewModelFactory through ViewModelProvider, so it belongs to this activity's lifecycle.
 * initListener links the TabLayout and the ViewPager2 by position, so selecting either one moves
 * the other.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.adapter.MyReportPageAdapter;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModel;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainListBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

@Route(path = "/complain/ComplainListActivity")
public class ComplainListActivity extends BaseHeadViewModelActivity<ActivityComplainListBinding, ComplainViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_list;
    }

    /**
     * Filled from the ORDER_TYPE extra by the generated syringe. It stays null when no extra is
     * present; then no title branch below matches and the adapter receives null.
     */
    @Autowired(name = "ORDER_TYPE")
    String orderType;

    @Override
    protected int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.activity_bg_color2);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected ComplainViewModel initViewModel() {
        ComplainViewModelFactory factory = new ComplainViewModelFactory();
        return new ViewModelProvider(this, factory).get(ComplainViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Objects.equals lets a null orderType fall through every branch instead of throwing. The
        // repair and all-order types share one title, and an unmatched type leaves the header
        // title unset here.
        if (Objects.equals(orderType, getString(R.string.complain_work_order))){
            setHeadTitle(getString(R.string.my_complain));
        }else if (Objects.equals(orderType, getString(R.string.repair_work_order))|| Objects.equals(orderType, getString(R.string.all_order))){
            setHeadTitle(getString(R.string.my_report));
        }else if (Objects.equals(orderType, getString(R.string.indoor_repair_work_order))){
            setHeadTitle("入户维修");
        }


        setTitleBarColor(ContextCompat.getColor(this, R.color.activity_bg_color2));
        // The tab index is used directly as the page index, so the tab at position i selects page
        // i.
        String[] tabs = {getString(R.string.all_text), getString(R.string.accepting_text), getString(R.string.to_be_evaluated_text)};
        for (String tab : tabs) {
            TabLayout.Tab tab1 = binding.myReportTl.newTab();
            tab1.setText(tab);
            binding.myReportTl.addTab(tab1);
        }
        Log.e("ComplainListActivity", "orderType---> " + orderType);
        MyReportPageAdapter myReportPageAdapter = new MyReportPageAdapter(this, orderType);
        binding.myReportVp2.setAdapter(myReportPageAdapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.myReportTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without a smooth-scroll animation.
                binding.myReportVp2.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.myReportVp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // getTabAt returns null for a position that has no tab, for example if the adapter
                // had more than three pages, and the null check then skips selection.
                TabLayout.Tab tab = binding.myReportTl.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        });
    }
}
