/*
 * Shows a list of phone entries in a dialog at the bottom of the screen, and reports taps. init
 * inflates the layout, attaches an inner BaseAdapter that reads the dialog's sList on every call,
 * and wires item clicks to an optional OnItemClickImp. setData swaps in a new list and refreshes
 * the adapter. Entries flagged as hidden show a masked number, but clicks still report the full
 * one.
 */
package com.fenritor.app.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.fenritor.app.common.R;
import com.fenritor.app.common.model.ListDialogModel;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends AlertDialog {

    private Context mContext;
    /**
     * Starts empty so the adapter shows no rows until setData is called.
     */
    private List<ListDialogModel> sList = new ArrayList<>();
    private ListDialogAdapter mAdapter;

    private OnItemClickImp itemClickImp;

    protected ListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    public ListDialog(@NonNull Context context) {
        this(context, 0);
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
            mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int paddingBottom = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
            // Only bottom padding is applied, lifting the dialog dp_32 off the screen edge.
            window.getDecorView().setPadding(0, 0, 0, paddingBottom);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_layout, null);
        ListView mListDialogLv = view.findViewById(R.id.list_dialog_lv);
        ImageView mCancelIv = view.findViewById(R.id.list_dialog_cancel_iv);

        // Passes the unmasked phone string from sList, not the displayed text, plus the row
        // position; with no listener set, taps do nothing.
        mListDialogLv.setOnItemClickListener((parent, view1, position, id) -> {
            if (itemClickImp != null) {
                itemClickImp.itemClick(sList.get(position).getPhone(), position);
            }
        });

        mCancelIv.setOnClickListener(v -> dismiss());

        mAdapter = new ListDialogAdapter();
        mListDialogLv.setAdapter(mAdapter);
        setView(view);
    }

    public void setData(List<ListDialogModel> list) {
        // The adapter reads sList directly, so swapping the reference and notifying is enough for
        // the new rows to appear.
        this.sList = list;
        mAdapter.notifyDataSetChanged();
    }

    public void setItemClickImp(OnItemClickImp itemClickImp) {
        this.itemClickImp = itemClickImp;
    }

    private class ListDialogAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sList.size();
        }

        @Override
        public Object getItem(int position) {
            return sList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view gets a ViewHolder stored as its tag, and a recycled view fetches it
            // back, avoiding repeated findViewById calls.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_item_layout, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.itemTv = convertView.findViewById(R.id.list_dialog_item_tv);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (sList.get(position).isHide()) {
                // Masks the four digits after the first three in each eleven-digit match, e.g.
                // 13812345678 becomes 138****5678; text without such a run is shown unchanged.
                viewHolder.itemTv.setText(sList.get(position).getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            } else {
                viewHolder.itemTv.setText(sList.get(position).getPhone());
            }

            return convertView;
        }

        public class ViewHolder {
            TextView itemTv;
        }
    }

    public interface OnItemClickImp {
        void itemClick(String description, int position);
    }
}
