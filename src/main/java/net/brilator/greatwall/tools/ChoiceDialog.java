/*
 * Dialog that lists a ChoiceAdapter's items in single-choice mode, with the given items marked as
 * current. A tap makes the tapped item the only current one, passes the row view, position and
 * item to the listener, then closes the dialog. The adapter is given the ListView and its current
 * items before it is attached. Afterwards it stays reachable through getAdapter, so callers can
 * read the selection later.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.brilator.greatwall.R;
import net.brilator.greatwall.tools.adapter.ChoiceAdapter;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;

/**
 * 单选对话框：点选一项后设为当前项、回调并关闭
 */
public class ChoiceDialog<T> extends Dialog {
	private final ChoiceAdapter<T> mAdapter;

	@SafeVarargs
	public ChoiceDialog(Activity activity, ChoiceAdapter<T> adapter, OnExtraEventListener<T> listener, T... currents) {
		// Same dialog with no title; a null title hides the title view.
		this(activity, null, adapter, listener, currents);
	}

	@SafeVarargs
	public ChoiceDialog(Activity activity, String title, ChoiceAdapter<T> adapter, final OnExtraEventListener<T> listener, T... currents) {
		super(activity);
		mAdapter = adapter;
		LinearLayout content = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_choice_gw, null);
		TextView tvTitle = (TextView) content.findViewById(R.id.tv_choice_title);
		// A null or empty title hides the title view entirely instead of showing a blank line.
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setText(title);
		}
		ListView listView = (ListView) content.findViewById(R.id.lv_choice);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// The adapter receives this list and its current items before setAdapter, so both are in
		// place when the list first asks it for rows.
		adapter.listView = listView;
		adapter.setCurrentItems(currents);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				T item = mAdapter.getItem(position);
				// The tapped item replaces the whole current set, even if several items were
				// passed in at construction.
				mAdapter.setCurrentItems(item);
				if (listener != null) {
					listener.onExtraEvent(view, position, item);
				}
				// Dismissing after the listener runs means the listener still sees the adapter
				// with its new current item.
				dismiss();
			}
		});
		setContentView(content);
	}

	public ChoiceAdapter<T> getAdapter() {
		return mAdapter;
	}
}
