/*
 * Feeds a list-type view with city entries. The owner passes a list to setDataList, and the
 * adapter copies its elements into its own list. getView then shows each entry's getDivName text
 * in a row inflated through data binding. Rows are reused by keeping each row's binding object in
 * the row view's tag.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenritor.app.library.member.model.HotCityModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.CommonUserCityItemLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonUserCityAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The adapter's own copy of the rows. setDataList replaces its contents and does not keep the
     * caller's list, so later changes to that list are not seen here.
     */
    private final List<HotCityModel> hotCityModels=new ArrayList<>();

    public CommonUserCityAdapter(Context mContext) {
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Replaces every row with the given list but does not notify the view, so notifyDataSetChanged
     * must follow for the list to redraw.
     */
    public void setDataList(List<HotCityModel> list) {
        hotCityModels.clear();
        hotCityModels.addAll(list);
    }

    @Override
    public int getCount() {
        return hotCityModels.size();
    }

    @Override
    public Object getItem(int position) {
        return hotCityModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a different city after setDataList
        // reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommonUserCityItemLayoutBinding binding;
        View view;
        // A new row stores its binding as the view tag and a reused row reads it back. This cast
        // works because every row this adapter creates was tagged here.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.common_user_city_item_layout, parent, false);
            view=binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (CommonUserCityItemLayoutBinding) convertView.getTag();
            view=convertView;
        }
        binding.commonUserCityItemTv.setText(hotCityModels.get(position).getDivName());
        return view;

    }
}
