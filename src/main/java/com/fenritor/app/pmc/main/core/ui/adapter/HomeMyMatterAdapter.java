/*
 * Feeds a marquee view in which each scrolling page shows up to three pending matters. The base
 * adapter is built with an empty outer list, and mDatas holds one inner list of matters per page.
 * onCreateView inflates the page layout. onBindView shows as many rows and separator lines as the
 * page has items, fills each row's title, type tag and creation time, and wires a tap on each row.
 * Taps go to an optional OnItemClickListener together with a flat index that counts three items
 * for every earlier page.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.HomeMyMatterModel;
import com.fenritor.app.pmc.main.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯
 */
public class HomeMyMatterAdapter extends XMarqueeViewAdapter<List<HomeMyMatterModel>> {
    private final LayoutInflater inflater;
    /**
     * Optional and read only when a row is tapped, so it can be set before or after pages are
     * bound.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Needed to compare process keys against string resources and to load the tag texts.
     */
    private final Context mContext;

    public HomeMyMatterAdapter(Context context) {
        super(new ArrayList<List<HomeMyMatterModel>>());
        this.mContext = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View onCreateView(XMarqueeView marqueeView) {
        return inflater.inflate(R.layout.home_my_matter_item_layout, null);
    }

    @Override
    public void onBindView(View parent, View convertView, int listItem_position) {
        Log.e("HomeMyMatterAdapter","position---->" + " " + listItem_position);
        // The views are looked up by id on every bind: three rows, each with a title, a type tag
        // and a time, plus two separator lines. Only the first two rows have a line after them.
        ConstraintLayout my_matter_item_layout = convertView.findViewById(R.id.my_matter_item_layout);
        TextView my_matter_item_title_tv = convertView.findViewById(R.id.my_matter_item_title_tv);
        TextView my_matter_item_type_tv = convertView.findViewById(R.id.my_matter_item_type_tv);
        TextView my_matter_item_time_tv = convertView.findViewById(R.id.my_matter_item_time_tv);
        View my_matter_item_line = convertView.findViewById(R.id.my_matter_item_line);
        ConstraintLayout my_matter_item_layout1 = convertView.findViewById(R.id.my_matter_item_layout1);
        TextView my_matter_item_title_tv1 = convertView.findViewById(R.id.my_matter_item_title_tv1);
        TextView my_matter_item_type_tv1 = convertView.findViewById(R.id.my_matter_item_type_tv1);
        TextView my_matter_item_time_tv1 = convertView.findViewById(R.id.my_matter_item_time_tv1);
        View my_matter_item_line1 = convertView.findViewById(R.id.my_matter_item_line1);
        ConstraintLayout my_matter_item_layout2 = convertView.findViewById(R.id.my_matter_item_layout2);
        TextView my_matter_item_title_tv2 = convertView.findViewById(R.id.my_matter_item_title_tv2);
        TextView my_matter_item_type_tv2 = convertView.findViewById(R.id.my_matter_item_type_tv2);
        TextView my_matter_item_time_tv2 = convertView.findViewById(R.id.my_matter_item_time_tv2);


        // Each marquee page corresponds to one inner list. A null inner list skips all binding and
        // leaves the page's views as they were.
        List<HomeMyMatterModel> items = mDatas.get(listItem_position);
        Log.e("HomeMyMatterAdapter","models----> " + JSONObject.toJSONString(items));
        if (items != null){
            int itemsSize = items.size();
            // Visibility follows the item count. One item shows only the first row. Two items show
            // two rows and the line between them. Three items show all rows and both lines. An
            // empty list or more than three items changes no visibility.
            if (itemsSize == 1){
                my_matter_item_layout.setVisibility(View.VISIBLE);
                my_matter_item_layout1.setVisibility(View.GONE);
                my_matter_item_line.setVisibility(View.GONE);
                my_matter_item_line1.setVisibility(View.GONE);
                my_matter_item_layout2.setVisibility(View.GONE);
            }else if (itemsSize == 2){
                my_matter_item_layout.setVisibility(View.VISIBLE);
                my_matter_item_line.setVisibility(View.VISIBLE);
                my_matter_item_layout1.setVisibility(View.VISIBLE);
                my_matter_item_line1.setVisibility(View.GONE);
                my_matter_item_layout2.setVisibility(View.GONE);
            }else if (itemsSize == 3){
                my_matter_item_layout.setVisibility(View.VISIBLE);
                my_matter_item_line.setVisibility(View.VISIBLE);
                my_matter_item_layout1.setVisibility(View.VISIBLE);
                my_matter_item_line1.setVisibility(View.VISIBLE);
                my_matter_item_layout2.setVisibility(View.VISIBLE);
            }

            // Fills rows in order. Only i equal to 0, 1 or 2 matches a row below, so any item past
            // the third has no row and is skipped.
            for (int i = 0; i < itemsSize; i++){
                // Copied to a final local so the click lambdas can capture this row's index.
                final int index = i;
                if (i == 0){
                    my_matter_item_title_tv.setText(items.get(i).getPendingContent());
                    // The tag is chosen by comparing getProcDefKey with three string resources:
                    // complain gives a red tag, enquiry an orange tag and repair a blue tag. A key
                    // that matches none of them leaves the tag's background and text as they were.
                    if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))){
                        my_matter_item_type_tv.setBackgroundResource(R.drawable.ic_common_tag64red);
                        my_matter_item_type_tv.setText(mContext.getString(R.string.type_complain_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))){
                        my_matter_item_type_tv.setBackgroundResource(R.drawable.ic_common_tag64orange);
                        my_matter_item_type_tv.setText(mContext.getString(R.string.type_enquiry_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))){
                        my_matter_item_type_tv.setBackgroundResource(R.drawable.ic_common_tag64blue);
                        my_matter_item_type_tv.setText(mContext.getString(R.string.type_repair_text));
                    }
                    my_matter_item_time_tv.setText(items.get(i).getWorkCreationDate());
                    // The listener is set again on each bind, so a reused page reports the
                    // position of the matter it now shows.
                    my_matter_item_layout.setOnClickListener(new ClickProxy(v -> {
                        if (onItemClickListener != null){
                            // Position in the full list of matters. For example, page 2, row 0
                            // gives 2*3 + 0 = 6. This matches the source list only if every
                            // earlier page holds exactly three items.
                            onItemClickListener.onItemClick(v, (listItem_position*3) + index);
                        }
                    }));
                }
                if (i == 1){
                    my_matter_item_title_tv1.setText(items.get(i).getPendingContent());
                    if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))){
                        my_matter_item_type_tv1.setBackgroundResource(R.drawable.ic_common_tag64red);
                        my_matter_item_type_tv1.setText(mContext.getString(R.string.type_complain_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))){
                        my_matter_item_type_tv1.setBackgroundResource(R.drawable.ic_common_tag64orange);
                        my_matter_item_type_tv1.setText(mContext.getString(R.string.type_enquiry_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))){
                        my_matter_item_type_tv1.setBackgroundResource(R.drawable.ic_common_tag64blue);
                        my_matter_item_type_tv1.setText(mContext.getString(R.string.type_repair_text));
                    }
                    my_matter_item_time_tv1.setText(items.get(i).getWorkCreationDate());
                    my_matter_item_layout1.setOnClickListener(new ClickProxy(v -> {
                        if (onItemClickListener != null){
                            // The same flat index as the first row, so page 0, row 1 gives 0*3 + 1
                            // = 1.
                            onItemClickListener.onItemClick(v, (listItem_position*3)+ index);
                        }
                    }));

                }
                if (i == 2){
                    my_matter_item_title_tv2.setText(items.get(i).getPendingContent());
                    if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_complain))){
                        my_matter_item_type_tv2.setBackgroundResource(R.drawable.ic_common_tag64red);
                        my_matter_item_type_tv2.setText(mContext.getString(R.string.type_complain_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_enquiry))){
                        my_matter_item_type_tv2.setBackgroundResource(R.drawable.ic_common_tag64orange);
                        my_matter_item_type_tv2.setText(mContext.getString(R.string.type_enquiry_text));
                    }else if (items.get(i).getProcDefKey().equals(mContext.getString(R.string.type_repair))){
                        my_matter_item_type_tv2.setBackgroundResource(R.drawable.ic_common_tag64blue);
                        my_matter_item_type_tv2.setText(mContext.getString(R.string.type_repair_text));
                    }
                    my_matter_item_time_tv2.setText(items.get(i).getWorkCreationDate());

                    my_matter_item_layout2.setOnClickListener(new ClickProxy(v -> {
                        if (onItemClickListener != null){
                            // Page 1, row 2 gives 1*3 + 2 = 5.
                            onItemClickListener.onItemClick(v, (listItem_position*3)+ index);
                        }
                    }));
                }

            }
        }

    }
    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Receives the tapped row view and its flat index across all pages, as computed in onBindView.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
