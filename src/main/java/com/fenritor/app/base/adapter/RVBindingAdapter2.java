/*
 * Generic RecyclerView adapter that inflates one layout chosen by the subclass for each row and
 * puts each list element into that row's binding under one variable id. The rows come from an
 * internal list that setDataList, addAll, remove and clear change, and each change is followed by
 * its change notification.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener2;
import com.fenritor.app.base.util.ClickProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RVBindingAdapter2<D extends ViewDataBinding, M> extends RecyclerView.Adapter<BaseBindingViewHolder> {

    /**
     * getItemModels and getDataList return this same list, so edits made through either one send
     * no notification to RecyclerView.
     */
    protected List<M> mDataList = new ArrayList<>(); // 数据集合
    private int BR_id;
    protected Context mContext;

    protected ItemClickListener2<M> itemClickListener;
    public abstract int getLayoutId();

    public abstract void onBindItem(D binding, M data,int postion); //全局子view控件

    private LayoutInflater mInflater;

    public RVBindingAdapter2(Context context, int BR_id) {
        mContext = context;
        this.BR_id = BR_id;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public BaseBindingViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(getLayoutId(), parent, false);
        return new BaseBindingViewHolder<D>(view);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        holder.getBinding().setVariable(BR_id, mDataList.get(position));
        holder.getBinding().executePendingBindings();   //防止绑定数据延时
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(holder.itemView, mDataList.get(position), position);
            }
        }));
        // onBindItem runs after the item is bound and the click handler is set, so it sees the row
        // already filled.
        onBindItem((D) holder.getBinding(),  mDataList.get(position),position);  //子view控件接口，可同外部处理按钮点击事件
    }

    public List< M> getItemModels() {
        return mDataList;
    }

    public void setOnItemClick(ItemClickListener2<M> listener1) {
        itemClickListener = listener1;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<M> getDataList() {
        return mDataList;
    }

    public void setDataList(Collection<M> list) {
        mDataList.clear();
        // The list is cleared first and the elements are then copied into it, so the caller's
        // collection is not kept. An empty collection leaves zero rows.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(Collection<M> list) {
        int lastIndex = this.mDataList.size();
        // The insert is announced only when addAll reports a change. With 3 rows and 2 new items,
        // rows 3 and 4 are announced as inserted.
        if (this.mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift down and are rebound. Removing position 1 of 5 leaves 4
        // rows and rebinds positions 1 through 3. Removing the last row skips this step.
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
