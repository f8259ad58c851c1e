/*
 * Supplies the three ViewPager2 pages of the report screen. Each page is a MyReportFragment built
 * from one title string and the orderType shared by all pages.
 */
package com.fenritor.app.pmc.complain.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.ui.MyReportFragment;

public class MyReportPageAdapter extends FragmentStateAdapter {
    private final String[] title;
    private final String orderType;

    public MyReportPageAdapter(FragmentActivity activity, String orderType) {
        super(activity);
        this.orderType = orderType;
        // The array order fixes the page positions: 0 is all_text, 1 accepting_text and 2
        // to_be_evaluated_text. Its length is the page count.
        title = new String[]{activity.getString(R.string.all_text), activity.getString(R.string.accepting_text)
                , activity.getString(R.string.to_be_evaluated_text)};
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions below getItemCount, so the index stays inside the
        // array.
        return MyReportFragment.newInstance(title[position],orderType);
    }

    @Override
    public int getItemCount() {
        return title.length;
    }
}
