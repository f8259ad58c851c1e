/*
 * Feeds an AdapterView with items of any type T, drawn into rounded ImageFilterView cells. String
 * items load as URLs and Integer items as local resources. setData replaces the contents of the
 * list given to the constructor in place and then redraws. A tap opens PhotoShowActivity with the
 * position and that same list.
 */
package com.fenritor.app.common.ui.component.photo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter2<T> extends BaseAdapter {

    private final Context mContext;
    /**
     * Shared with the caller; setData clears and refills it, so it must be non-null and mutable.
     */
    private List<T> mList;

    /**
     * 0 means no radius was set, so getView falls back to the dp_8 dimension.
     */
    private int mCorners = 0;

    public PhotoListAdapter2(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 设置圆角弧度
     *
     * @param corners 圆角
     */
    public void setRoundCorners(int corners) {
        // Takes effect only for views bound after this call, since nothing is redrawn here.
        mCorners = corners;
    }

    public void setData(List<T> l) {
        // Passing the adapter's own list leaves it empty, because clear runs before addAll.
        mList.clear();
        mList.addAll(l);
        Log.e("NeighAdapter", "setData-----> " + l.size());
        notifyDataSetChanged();
    }

    public void setData(T t) {
        mList.clear();
        mList.add(t);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoItemViewHolder2 holder2;
        // A new row gets its holder stored as the tag, and a recycled row reuses it.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.photo_list_item_layout, parent, false);
            holder2 = new PhotoItemViewHolder2();
            holder2.itemIv = convertView.findViewById(R.id.photo_list_item_iv);
            convertView.setTag(holder2);
        } else {
            holder2 = (PhotoItemViewHolder2) convertView.getTag();
        }

        T mValue = mList.get(position);
        // String items load with the radius set by setRoundCorners, or 8dp when none is set. Integer
        // items are local resources. Any other
        // type leaves the view untouched.
        if (mValue instanceof String) {
            String url = (String) mValue;
            // Example: with mCorners 0 the radius is the dp_8 pixel size, and with 12 it is 12.
            holder2.itemIv.setRound(mCorners > 0 ? mCorners : mContext.getResources().getDimensionPixelSize(R.dimen.dp_8));
            GlideUtil.loadUrl3(holder2.itemIv, url);
        } else if (mValue instanceof Integer) {
            int res = (Integer) mValue;
            GlideUtil.loadLocal(holder2.itemIv, res, 0);
        }

        convertView.setOnClickListener(v -> {
            // The raw list is passed, so non-String items reach PhotoShowActivity as they are.
            PhotoShowActivity.start(mContext, position, (ArrayList) mList);
        });
        return convertView;
    }

    public static class PhotoItemViewHolder2 {
        private ImageFilterView itemIv;
    }
}
