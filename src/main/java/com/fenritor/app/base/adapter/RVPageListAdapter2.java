/*
 * Paging adapter that binds each item of a PagedList into one layout chosen by the subclass, under
 * one variable id. The DiffUtil callback passed to the constructor decides which rows changed. A
 * full bind sets the variable, flushes the binding, attaches a click handler and calls onBindItem
 * with both the current item and the previous one. A bind with payloads only resets the variable.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.ToastUtil;

import java.util.List;

public abstract class RVPageListAdapter2<D extends ViewDataBinding, M> extends PagedListAdapter<M, BaseBindingViewHolder> {
    private int BR_id;
    private LayoutInflater mInflater;

    public abstract int getLayoutId();

    public abstract void onBindItem(BaseBindingViewHolder<D> holder, D binding, M current, M last, int postion);

    private Context mContext;

    protected RVPageListAdapter2(Context mContext, int BR_id, DiffUtil.ItemCallback<M> diffUtilCallback) {
        super(diffUtilCallback);
        this.BR_id = BR_id;
        this.mContext = mContext;
        this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stable ids stay off because getItemId returns the position, so an item that moves would
        // get a new id.
        setHasStableIds(false);
    }

    //set局部绑定
    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload list takes the light path, so the click handler and onBindItem
        // work from the earlier full bind of this holder stay in place.
        if (!payloads.isEmpty()) {
            holder.getBinding().setVariable(BR_id, getItem(position));
        } else {
            this.onBindViewHolder(holder, position);
        }
    }

    protected ItemClickListener<M> itemClickListener;

    @NonNull
    @Override
    public BaseBindingViewHolder<D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new BaseBindingViewHolder<D>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR_id, getItem(position));
        holder.getBinding().executePendingBindings();   //防止绑定数据延时
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                try {
                    // The item is looked up by the holder's adapter position at the moment of the
                    // click. Any exception from that lookup or from the listener ends in a toast
                    // instead of propagating.
                    itemClickListener.onItemClicked(holder.itemView, getItem(holder.getAdapterPosition()));
                } catch (Exception e) {
                    ToastUtil.show(mContext, "请刷新数据");
                }

            }
        });

        // The first row has no row before it, so last is null. For position 3, last is the item at
        // position 2.
        if (position == 0) {
            onBindItem(holder, (D) holder.getBinding(), getItem(position), null, position); //子view控件接口，可同外部处理按钮点击事件
        } else {
            // getItem may return null for either item where the PagedList holds a placeholder.
            onBindItem(holder, (D) holder.getBinding(), getItem(position), getItem(position - 1), position); //子view控件接口，可同外部处理按钮点击事件
        }


    }

    public void setOnItemClick(ItemClickListener<M> listener1) {
        itemClickListener = listener1;
    }

    @Override
    public void submitList(@Nullable PagedList<M> pagedList) {
        // This delegates to PagedListAdapter, which compares the new list with the current one
        // using the callback.
        super.submitList(pagedList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
