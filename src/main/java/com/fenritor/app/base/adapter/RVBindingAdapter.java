/*
 * A RecyclerView adapter that keeps its own list of items and shows each one in an inflated
 * data-binding row. On binding, it sets the item into the row's BR_id variable, flushes the
 * binding, attaches a click handler and then calls onBindItem for extra work in the subclass. The
 * list-editing methods change mDataList and send the matching notify calls, so the adapter and the
 * list stay in step.
 */
package com.fenritor.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.ClickProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * D is the row's binding type and M the item type; BR_id names the layout variable that receives
 * each item.
 */
public abstract class RVBindingAdapter<D extends ViewDataBinding, M> extends RecyclerView.Adapter<BaseBindingViewHolder<D>> {

    /**
     * The adapter owns this list. setDataList copies into it rather than keeping the caller's
     * collection.
     */
    protected List<M> mDataList = new ArrayList<>();
    private final int BR_id;
    protected Context mContext;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater mInflater;

    protected ItemClickListener<M> itemClickListener;

    public abstract int getLayoutId();

    public abstract void onBindItem(D binding, M data, int position);

    public RVBindingAdapter(Context context, int BR_id) {
        mContext = context;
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
        // The item is captured here so that the click handler reports the item bound now, not
        // whatever is at that position later.
        M item = mDataList.get(position);
        holder.getBinding().setVariable(BR_id, item);
        // Flushing now makes the row show the item before onBindItem runs and before the next
        // frame.
        holder.getBinding().executePendingBindings();
        holder.itemView.setOnClickListener(new ClickProxy(v -> {
            // The listener is read at click time, so one set after binding still receives clicks.
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(holder.itemView, item);
            }
        }));
        // onBindItem runs last, so it can override anything the layout's own expressions set.
        onBindItem(holder.getBinding(), item, position);
    }

    public void setOnItemClick(ItemClickListener<M> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<M> getDataList() {
        return mDataList;
    }

    /**
     * A null list leaves the adapter empty. Only a full refresh is sent, since old and new
     * contents are not compared.
     */
    public void setDataList(Collection<M> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<M> list) {
        // The size before adding is where the new rows start. For example, 3 items plus 2 new ones
        // notifies the range starting at 3 with count 2.
        int lastIndex = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows below the removed one move up, and onBindItem receives their position, so they are
        // rebound. For example, removing position 1 of 4 leaves 3 items and notifies range (1, 2);
        // removing the last item skips this step.
        if (position != mDataList.size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
