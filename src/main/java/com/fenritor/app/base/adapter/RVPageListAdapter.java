/*
 * A paged adapter that shows PagedList items in data-binding rows, using the supplied DiffUtil
 * callback to work out which rows changed between lists. Each bind sets the item into the BR_id
 * variable, flushes the binding, attaches a click handler and calls onBindItem with the current
 * and previous item, so a subclass can compare neighbouring items.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.ClickProxy;

/**
 * Paged list adapter over data-binding rows. onBindItem gets the row's item and the item above
 * it (null for the first row).
 */
public abstract class RVPageListAdapter<D extends ViewDataBinding, M> extends PagedListAdapter<M, BaseBindingViewHolder<D>> {

    private final int BR_id;
    protected Context mContext;
    private final LayoutInflater mInflater;

    protected ItemClickListener<M> itemClickListener;

    public abstract int getLayoutId();

    public abstract void onBindItem(D binding, M current, M last);

    /**
     * The diff callback decides which rows are treated as the same item and which have changed
     * contents when a new PagedList is submitted.
     */
    protected RVPageListAdapter(Context context, int BR_id, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.mContext = context;
        this.BR_id = BR_id;
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BaseBindingViewHolder<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new BaseBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<D> holder, int position) {
        // getItem also asks the paged list to load around this index. With placeholders enabled,
        // it can return null for rows that are not loaded yet.
        M item = getItem(position);
        holder.getBinding().setVariable(BR_id, item);
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(holder.itemView, item);
            }
        }));
        // Position 0 has no row above it and gets null. For example, position 3 gets items 3 and
        // 2. Reading position - 1 here also prompts loading around that index.
        onBindItem(holder.getBinding(), item, position == 0 ? null : getItem(position - 1));
    }

    public void setOnItemClick(ItemClickListener<M> listener) {
        itemClickListener = listener;
    }
}
