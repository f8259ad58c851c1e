/*
 * Gives an AdapterView one cell per icon model, each showing the model's description and icon.
 * setData swaps in the list and refreshes the view. getView keeps a ViewHolder in each cell's tag,
 * so the two child views are looked up only once per inflated cell.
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
 * description: 首页应用图标网格布局
 */
public class HomeTopIconAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Starts empty so the count is zero before setData runs. setData must not pass null, because
     * getCount reads the list's size.
     */
    private List<HomeTopIconModel> models = new ArrayList<>();

    public HomeTopIconAdapter(Context context){
        this.layoutInflater = LayoutInflater.from(context);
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
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The cell is inflated with no parent, so the root's layout params are not resolved
            // against a parent.
            view = layoutInflater.inflate(R.layout.item_home_top_icon, null);
            viewHolder = new ViewHolder();
            viewHolder.ivHomeTopIcon = view.findViewById(R.id.iv_home_top_icon);
            viewHolder.tvHomeTopIcon = view.findViewById(R.id.tv_home_top_icon);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HomeTopIconModel model = models.get(position);
        // A null entry leaves the reused cell showing whatever it showed before.
        if(model != null){
            viewHolder.tvHomeTopIcon.setText(model.getDesc());
            viewHolder.ivHomeTopIcon.setImageResource(model.getIcon());
        }
        return view;
    }

    class ViewHolder{
        ImageView ivHomeTopIcon;
        TextView tvHomeTopIcon;
    }

    public void setData(List<HomeTopIconModel> models){
        // Keeps the caller's list itself, so later changes to that list appear on the next
        // refresh.
        this.models = models;
        notifyDataSetChanged();
    }
}
