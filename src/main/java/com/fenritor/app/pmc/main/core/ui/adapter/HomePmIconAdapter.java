/*
 * Supplies rows for an Android list or grid from a list of HomeTopIconModel entries, each row
 * showing the entry's description text and drawable icon. setData replaces the list and asks the
 * view to redraw. getView inflates a row layout once and reuses it later through a holder stored
 * in the row's tag.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.model.HomeTopIconModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页icon适配器
 */

public class HomePmIconAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns zero until setData is called.
     */
    private List<HomeTopIconModel> models = new ArrayList<>();
    private LayoutInflater layoutInflater;

    public HomePmIconAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and has its views looked up; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_home_pm_icon, null);
            holder = new ViewHolder();
            holder.ivHomeTopIcon = convertView.findViewById(R.id.iv_home_top_icon);
            holder.tvHomeTopIcon = convertView.findViewById(R.id.tv_home_top_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeTopIconModel iconModel = models.get(position);
        // A null entry skips binding, so the row keeps whatever text and icon it showed before.
        if (iconModel != null) {
            holder.tvHomeTopIcon.setText(iconModel.getDesc());
            holder.ivHomeTopIcon.setImageResource(iconModel.getIcon());
        }
        return convertView;
    }


    class ViewHolder {

        ImageView ivHomeTopIcon;
        TextView tvHomeTopIcon;

    }

    /**
     * Keeps the caller's list itself, so later changes to it appear after the next notify; a null
     * list makes getCount throw.
     */
    public void setData(List<HomeTopIconModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
