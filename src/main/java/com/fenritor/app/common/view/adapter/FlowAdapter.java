/*
 * Subclasses supply the item views, count, items and ids, while notifyDataSetChanged passes each
 * change notice to the single registered listener, if any.
 */
package com.fenritor.app.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class FlowAdapter {

    public abstract View getView(int position, View convertView, ViewGroup parent);

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);


    public interface OnNotifyDataSetChangedListener {
        void onNotifyDataSetChanged();
    }

    /**
     * Only one listener is held, so each set call replaces the previous one.
     */
    private OnNotifyDataSetChangedListener mOnNotifyDataSetChangedListener;

    public void notifyDataSetChanged() {
        // With no listener set, notifying does nothing.
        if (mOnNotifyDataSetChangedListener != null) {
            mOnNotifyDataSetChangedListener.onNotifyDataSetChanged();
        }
    }

    /**
     * Passing null detaches the current listener.
     */
    public void setOnNotifyDataSetChangedListener(OnNotifyDataSetChangedListener mOnNotifyDataSetChangedListener) {

        this.mOnNotifyDataSetChangedListener = mOnNotifyDataSetChangedListener;
    }


}
