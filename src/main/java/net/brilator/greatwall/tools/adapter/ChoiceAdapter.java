/*
 * Single-choice list adapter that shows each item's String.valueOf text in a checked row and ticks
 * the rows whose items are in the current selection array. Ticking needs listView to be set,
 * because checked state is kept on the ListView, not on the row.
 */
package net.brilator.greatwall.tools.adapter;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

import net.brilator.greatwall.ui.adapter.BaseAdapterHelper;

/**
 * 单选列表适配器（android.R.layout.simple_list_item_single_choice），currentItems 为当前选中项，
 * listView 由 ChoiceDialog 设置
 */
public class ChoiceAdapter<T> extends QuickAdapter<T> {
	/**
	 * Must be assigned before rows are bound; while it is null, convert never sets any checked
	 * state.
	 */
	public ListView listView;
	protected T[] currentItems;

	@SafeVarargs
	public ChoiceAdapter(Context context, List<T> data, T... currents) {
		super(context, android.R.layout.simple_list_item_single_choice, data);
		setCurrentItems(currents);
	}

	@SafeVarargs
	public final void setCurrentItems(T... currents) {
		// An empty or null selection is stored as null, meaning nothing is checked; the list
		// redraws either way.
		this.currentItems = currents == null || currents.length == 0 ? null : currents;
		notifyDataSetChanged();
	}

	/** 可在子类中调整选项控件，默认原样返回 */
	public CheckedTextView initCheckedView(CheckedTextView mCheckedTextView) {
		return mCheckedTextView;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, T item) {
		initCheckedView((CheckedTextView) helper.getView(android.R.id.text1)).setText(String.valueOf(item));
		if (listView != null) {
			// Membership uses equals, so an equal copy of an item also counts as selected.
			boolean checked = currentItems != null && Arrays.asList(currentItems).contains(item);
			listView.setItemChecked(helper.getPosition(), checked);
		}
	}
}
