/*
 * Backs a ViewPager2 with one ConvenienceInfoFragment page per info class. The page count is the
 * list size, and each page is created from the id of the class at that position with an empty
 * second argument. The list is held by reference, not copied.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.library.workorder.model.InfoClassModel;
import com.fenritor.app.pmc.main.core.ui.fragment.children.ConvenienceInfoFragment;

import java.util.List;

public class HomeConvenienceInfoPageAdapter extends FragmentStateAdapter {
    private List<InfoClassModel> mList;

    public HomeConvenienceInfoPageAdapter(@NonNull Fragment fragment,List<InfoClassModel> list) {
        super(fragment);
        this.mList=list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return ConvenienceInfoFragment.newInstance(mList.get(position).getId(),"");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
