/*
 * Parking card screen: lists the cards of a community passed in the intent, or, without one, loads
 * the community from saved values and fills the list when the event bus delivers it. Tapping a
 * card opens the parking fee payment screen with the community and that card. The activity stays
 * registered on the bus and with the app manager from onCreate until onDestroy.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.ui.adapter.ParkCardAdapter;
import net.brilator.org.simple.eventbus.EventBus;
import net.brilator.org.simple.eventbus.Subscriber;

/**
 * 停车卡：小区（extra "community" 的 Group；没有时按保存的小区和手机号取）的停车卡列表，点选一张去缴停车费
 */
public class ParkCardActivity extends Activity {
	ListView mListView;
	ParkCardAdapter mAdapter;
	Group mGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_park_card);
		// Stores any community id and phone number from the intent first, so a later loadCommunity
		// sends them.
		DoorCardActivity.saveUser(this, getIntent());
		((TextView) findViewById(R.id.tv_title)).setText(R.string.gw_title_park_card);
		findViewById(R.id.tv_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mGroup = (Group) getIntent().getSerializableExtra("community");
		List<ParkingCardInfo> cards = mGroup != null && mGroup.mCardInfos != null
				? new ArrayList<ParkingCardInfo>(mGroup.mCardInfos) : new ArrayList<ParkingCardInfo>();
		mListView = (ListView) findViewById(R.id.lv_park_card);
		mListView.setEmptyView(findViewById(R.id.tv_park_card_empty));
		mAdapter = new ParkCardAdapter(this, cards);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(ParkCardActivity.this, ParkingCardPayActivity.class);
				// mGroup may still be null here if the community load has not answered yet.
				intent.putExtra("community", mGroup);
				intent.putExtra("car_number", (ParkingCardInfo) mAdapter.getItem(position));
				startActivity(intent);
			}
		});
		// Registered before the load is started, so its reply cannot be posted before this screen
		// subscribes.
		EventBus.getDefault().register(this);
		if (mGroup == null) {
			DoorCardActivity.loadCommunity(this);
		}
	}

	/** 取到的小区信息：显示其停车卡 */
	@Subscriber(tag = "eventbus_refreshCommunityInfo")
	private void onCommunityInfo(Group group) {
		// Keeps the loaded community so a tapped card passes it on to the payment screen.
		mGroup = group;
		mAdapter.replaceAll(group.mCardInfos);
	}

	/** 缴费成功后刷新列表 */
	@Subscriber(tag = "eventbus_refreshCommunityInfo")
	private void onRefreshCommunityInfo(Integer event) {
		// This shares its tag with onCommunityInfo; the bus also matches by parameter type, so
		// only Integer events come here and Group events go to onCommunityInfo.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		AppManager.getAppManager().finishActivity(this);
		super.onDestroy();
	}
}
