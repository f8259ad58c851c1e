/*
 * Lets subclasses know whether a row view now shows a different item than it did at its last bind.
 * The last bound item is stored on the helper's associatedObject and compared with equals. The
 * final group and child binders compute this flag and pass it on to the abstract four-argument and
 * three-argument binders.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 父类项和子项多类型会引起的复用问题
 */
public abstract class EnhancedExpandAdapter<T, K> extends ExpandAdapter<T,K>{
    /**
     * Passes 0 for both layout ids.
     */
    public EnhancedExpandAdapter(Context context) {
        super(context,0,0);
    }

    public EnhancedExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
        super(context, groupLayoutResId, childLayoutResId);
    }

    public EnhancedExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId, List<T> data, Map<T, List<K>> dataMap) {
        super(context, groupLayoutResId, childLayoutResId, data, dataMap);
    }

    @Override
    protected final void convertGroup(BaseAdapterHelper helper, T item, boolean isExpanded) {
        // True for a newly created helper or when the stored item is not equal; binding the same
        // item again to a recycled view gives false.
        boolean changed = helper.associatedObject == null // 新建的itemview
                || !helper.associatedObject.equals(item); // 与元素关联的item不同
        // Stored after the comparison, so the next bind of this view compares against this item.
        helper.associatedObject = item;
        convertGroup(helper, item, isExpanded, changed);
    }

    @Override
    protected final void convertChild(BaseAdapterHelper helper, K item) {
        // Same rule as for groups, applied to the child item.
        boolean changed = helper.associatedObject == null // 新建的itemview
                || !helper.associatedObject.equals(item);
        helper.associatedObject = item;
        convertChild(helper, item, changed);
    }

    protected abstract void convertGroup(BaseAdapterHelper helper, T item, boolean isExpanded, boolean changed);

    protected abstract void convertChild(BaseAdapterHelper helper, K item, boolean changed);
}
