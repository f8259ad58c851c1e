/*
 * Supplies the pages of a ViewPager2 from an array of tab titles that the adapter holds. setData
 * stores the titles and refreshes the pager, and getItemCount reports how many there are.
 * createFragment turns each title into a page by comparing it with string resources read through
 * the activity's context, so the titles must be those same localized strings.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.ui.fragment.ConvenientPurchaseFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.HomeViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.MineViewModelFragment;
import com.fenritor.app.pmc.main.core.ui.fragment.ServiceViewModelFragment;

/**
 * description: 首页数据适配
 */
public class HomePageAdapter extends FragmentStateAdapter {
    /**
     * Stays null until setData runs, and while it is null the pager shows no pages.
     */
    private String[] menuArr;
    private final Context mContext;

    public HomePageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mContext = fragmentActivity;
    }

    /**
     * The whole set is reported as changed, so a new tab count is taken as it is.
     */
    public void setData(String[] menuArr) {
        this.menuArr = menuArr;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages are chosen by matching text. For example, a title equal to tv_tab_service_station
        // yields the service page, and any title that matches none of the three resources falls
        // through to the mine page.
        String menuName = menuArr[position];
        if (menuName.equals(mContext.getString(R.string.tv_tab_work_bench))) {
            return HomeViewModelFragment.newInstance(null);
        } else if (menuName.equals(mContext.getString(R.string.tv_tab_service_station))) {
            return ServiceViewModelFragment.newInstance();
        } else if (menuName.equals(mContext.getString(R.string.tv_tab_blg))) {
            return ConvenientPurchaseFragment.newInstance("","");
        }else {
            return MineViewModelFragment.newInstance(null);
        }
    }

    @Override
    public int getItemCount() {
        return menuArr == null ? 0 : menuArr.length;
    }
}
