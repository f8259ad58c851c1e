/*
 * Supplies a ViewPager2 with one service list page per service category, each page a
 * ServiceListFragment built from that category's id and name.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.library.ssyun.model.ShopServiceClassifyModel;
import com.fenritor.app.pmc.main.core.ui.fragment.children.ServiceListFragment;

import java.util.List;

/**
 * @description ：商城Viewpager适配器
 */
public class ServiceListPageAdapter extends FragmentStateAdapter {
    private List<ShopServiceClassifyModel> clsList;

    public ServiceListPageAdapter(@NonNull Fragment fragment, List<ShopServiceClassifyModel> clsList) {
        super(fragment);
        this.clsList = clsList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each position maps straight to its category. The page count is the list size, so the
        // list has to be non-null and stay in step with the pager.
        return ServiceListFragment.newInstance(clsList.get(position).getId(), clsList.get(position).getClassifyName());
    }

    @Override
    public int getItemCount() {
        return clsList.size();
    }
}
