/*
 * Generic RecyclerView adapter base: keeps its own copy of the rows, inflates each holder from a
 * subclass-supplied layout and delegates binding to the subclass by position; setData replaces the
 * rows and redraws them all.
 */
package com.prinero.lifelib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseHolder> {
    protected Context context;
    /**
     * Starts empty and is filled only by copying in setData, so later changes to the caller's list
     * are not seen here.
     */
    protected List<T> list = new ArrayList<>();

    public class BaseHolder extends RecyclerView.ViewHolder {
        private View view;

        public BaseHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public View getView() {
            return view;
        }
    }

    public BaseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = new BaseHolder(View.inflate(context, getItemLayoutId(), null));
        return baseHolder;
    }

    protected abstract int getItemLayoutId();

    @Override
    public void onBindViewHolder(BaseAdapter.BaseHolder holder, int position) {
        setItemView(holder.getView(), holder, position);
    }

    protected abstract void setItemView(View view, BaseHolder holder, int position);

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<T> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        // Runs even for a null argument, which keeps the old rows but still redraws them.
        notifyDataSetChanged();
    }
}
