/*
 * Creates the row helpers for BaseExpandAdapter. Group rows get a BaseAdapterHelper built from
 * groupLayoutResId, and child rows get one built from childLayoutResId. Each helper is built with
 * the row's convertView, so recycled views are handed back to BaseAdapterHelper.get.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class ExpandAdapter<T,K> extends BaseExpandAdapter<T,BaseAdapterHelper,K>{


    public ExpandAdapter(Context context) {
        super(context, 0, 0);
    }

    public ExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
        super(context, groupLayoutResId, childLayoutResId);
    }

    public ExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId, List<T> data, Map<T, List<K>> dataMap) {
        super(context, groupLayoutResId, childLayoutResId, data, dataMap);
    }


    @Override
    protected BaseAdapterHelper getAdapterHelper(int position, View convertView, ViewGroup parent) {
        // Group rows use the group layout and pass the group position.
        return BaseAdapterHelper.get(context, convertView, parent,groupLayoutResId, position);
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int groupPositon,int childPosition, View convertView, ViewGroup parent) {
        // Only childPosition reaches the helper; groupPositon is not passed on.
        return BaseAdapterHelper.get(context, convertView, parent,childLayoutResId, childPosition);
    }
}
