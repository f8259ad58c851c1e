/*
 * Base adapter for lists whose rows all use one layout: getView gets a recycled or new row holder,
 * stores the item on it, and hands both to the subclass's convert. The backing list is never null;
 * replaceAll refills it in place and redraws.
 */
package net.brilator.greatwall.tools.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

/**
 * 单布局列表适配器，子类在 convert 中绑定数据
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
	protected final Context context;
	protected final int layoutResId;
	protected List<T> data;

	public QuickAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	public QuickAdapter(Context context, int layoutResId, List<T> data) {
		this.context = context;
		this.layoutResId = layoutResId;
		// A passed list is kept as given, so later changes made to it outside show on the next
		// redraw.
		this.data = data == null ? new ArrayList<T>() : data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an item's id changes when it moves.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseAdapterHelper helper = BaseAdapterHelper.get(context, convertView, parent, layoutResId, position);
		T item = getItem(position);
		helper.associatedObject = item;
		convert(helper, item);
		return helper.getView();
	}

	public List<T> getData() {
		return data;
	}

	public void replaceAll(List<T> elem) {
		// elem must not be the list returned by getData, since clearing first would leave nothing
		// to add; null simply empties the list.
		data.clear();
		if (elem != null) {
			data.addAll(elem);
		}
		notifyDataSetChanged();
	}

	protected abstract void convert(BaseAdapterHelper helper, T item);
}
