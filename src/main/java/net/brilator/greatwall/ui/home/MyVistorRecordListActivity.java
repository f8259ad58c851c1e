/*
 * Visitor record screen: groups the guest list from the intent by visit date and shows it in an
 * expandable list, with an empty view when there are none. Deleting a guest in the adapter goes
 * through the onDelGuest override.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Guest;
import net.brilator.greatwall.ui.adapter.MyVistorRecordListAdapter;

/**
 * 访客记录：按来访日期分组（extra "guests" 为记录列表），可删除单条
 */
public class MyVistorRecordListActivity extends Activity {
	ExpandableListView mListView;
	MyVistorRecordListAdapter mAdapter;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vistor_record_list);
		((TextView) findViewById(R.id.tv_title)).setText(R.string.gw_title_vistor_record);
		findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Dates keep the order of their first appearance; e.g. guests on dates A, B, A give group
		// A with two guests, then group B with one.
		List<String> dates = new ArrayList<String>();
		HashMap<String, List<Guest>> map = new HashMap<String, List<Guest>>();
		// A missing extra leaves both collections empty, so the empty view shows.
		ArrayList<Guest> guests = (ArrayList<Guest>) getIntent().getSerializableExtra("guests");
		if (guests != null) {
			for (Guest guest : guests) {
				// A null visitDate forms its own group, since HashMap accepts a null key.
				List<Guest> list = map.get(guest.visitDate);
				if (list == null) {
					list = new ArrayList<Guest>();
					map.put(guest.visitDate, list);
					dates.add(guest.visitDate);
				}
				list.add(guest);
			}
		}
		mListView = (ExpandableListView) findViewById(R.id.elv_vistor_record);
		// Removes the default expand indicator from group rows.
		mListView.setGroupIndicator(null);
		mListView.setEmptyView(findViewById(R.id.tv_vistor_record_empty));
		mAdapter = new MyVistorRecordListAdapter(this, dates, map) {
			@Override
			public void onDelGuest(Guest g) {
				removeIndex(g);
			}
		};
		mListView.setAdapter(mAdapter);
	}
}
