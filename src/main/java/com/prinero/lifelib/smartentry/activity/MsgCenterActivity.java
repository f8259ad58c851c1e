/*
 * Shows the bulletin summaries in a list. initViews sets up the toolbar and a custom title whose
 * left area closes the screen. It then attaches an empty BulletinSummaryAdapter and asks the
 * presenter for the summaries. setData hands the items to the adapter.
 */
package com.prinero.lifelib.smartentry.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.adapter.BulletinSummaryAdapter;
import com.prinero.lifelib.smartentry.percent.PercentRelativeLayout;
import com.prinero.lifelib.smartentry.presenter.MsgCenterPresenter;
import com.prinero.lifelib.smartentry.viewinterface.MsgCenterInterface;
import com.taichuan.smartentry.entity.AfficheReleaseView;

import java.util.List;

public class MsgCenterActivity extends BaseActivity<MsgCenterInterface, MsgCenterPresenter> implements MsgCenterInterface {

    private ListView mListView;
    private BulletinSummaryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_center);
        initViews();
    }

    @Override
    public void initViews() {
        initToolBar(true, R.string.message_center);
        //自定义标题栏
        PercentRelativeLayout title_leftRl = (PercentRelativeLayout) findViewById(R.id.title_leftRL);
        TextView titleTxt = (TextView) findViewById(R.id.txt_title_center);
        title_leftRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleTxt.setText(R.string.message_center);

        mListView = (ListView) $(R.id.list_msg_center);
        // The adapter is attached before the presenter request, so setData always has an adapter
        // to fill.
        mAdapter = new BulletinSummaryAdapter(this);
        mListView.setAdapter(mAdapter);
        mPresenter.getBulletinSummary();
    }

    @Override
    protected MsgCenterPresenter createPresenter() {
        return new MsgCenterPresenter();
    }


    @Override
    public void setData(List<AfficheReleaseView> items) {
        // Replaces the adapter's items with the received list.
        mAdapter.setItems(items);
    }
}
