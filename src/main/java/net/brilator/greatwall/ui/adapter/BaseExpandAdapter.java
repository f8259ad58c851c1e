/*
 * Base adapter for a two-level list: groupData orders the groups, and dataMap gives each group's
 * children, keyed by the group object itself. Group and child views each come from a helper
 * supplied by the subclass through the two getAdapterHelper overloads, then are filled by
 * convertGroup or convertChild. Both collections are non-null after construction, and passed ones
 * are used as given.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组列表适配器：groupData 为分组，dataMap 为各分组的子项
 */
public abstract class BaseExpandAdapter<T, H extends BaseAdapterHelper, K> extends BaseExpandableListAdapter {
	protected final Context context;
	protected final int groupLayoutResId;
	protected final int childLayoutResId;
	protected List<T> groupData;
	/**
	 * Lookups use the group's equals and hashCode, so two equal groups share one child list.
	 */
	protected Map<T, List<K>> dataMap;

	public BaseExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
		this(context, groupLayoutResId, childLayoutResId, null, null);
	}

	public BaseExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId, List<T> data, Map<T, List<K>> dataMap) {
		this.context = context;
		this.groupLayoutResId = groupLayoutResId;
		this.childLayoutResId = childLayoutResId;
		this.groupData = data == null ? new ArrayList<T>() : data;
		this.dataMap = dataMap == null ? new HashMap<T, List<K>>() : dataMap;
	}

	/** 各分组的子项 */
	public Map<T, List<K>> getData() {
		return dataMap;
	}

	@Override
	public int getGroupCount() {
		return groupData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<K> children = dataMap.get(groupData.get(groupPosition));
		// A group with no map entry shows as having no children instead of failing.
		return children == null ? 0 : children.size();
	}

	@Override
	public T getGroup(int groupPosition) {
		return groupData.get(groupPosition);
	}

	@Override
	public K getChild(int groupPosition, int childPosition) {
		// Unlike getChildrenCount this has no null check, so the group must have a child list in
		// dataMap.
		return dataMap.get(groupData.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are only positions within the group, so the same id recurs in every group;
		// hasStableIds accordingly reports false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		H helper = getAdapterHelper(groupPosition, convertView, parent);
		convertGroup(helper, getGroup(groupPosition), isExpanded);
		return helper.getView();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		H helper = getAdapterHelper(groupPosition, childPosition, convertView, parent);
		convertChild(helper, getChild(groupPosition, childPosition));
		return helper.getView();
	}

	protected abstract void convertGroup(H helper, T item, boolean isExpanded);

	protected abstract void convertChild(H helper, K item);

	/**
	 * Group helper, built or reused from convertView for that group position.
	 */
	protected abstract H getAdapterHelper(int position, View convertView, ViewGroup parent);

	/**
	 * Child helper for a position inside a group; the subclass decides whether it shares a layout
	 * with the groups.
	 */
	protected abstract H getAdapterHelper(int groupPosition, int childPosition, View convertView, ViewGroup parent);
}
