package com.prinero.lifelib.smartentry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taichuan.smartentry.entity.AfficheReleaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice rows: the title, then the release time and the content.
 */
public class BulletinSummaryAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<AfficheReleaseView> mItems = new ArrayList<>();

    public BulletinSummaryAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setItems(List<AfficheReleaseView> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public AfficheReleaseView getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        AfficheReleaseView item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.getTitle());
        String time = item.getReleaseTime() == null ? "" : item.getReleaseTime();
        String content = item.getContent() == null ? "" : item.getContent();
        ((TextView) view.findViewById(android.R.id.text2)).setText(time.isEmpty() ? content : time + "\n" + content);
        return view;
    }
}
