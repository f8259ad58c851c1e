/*
 * Shows a bottom-aligned dialog listing the steps of a work-order flow, one row per
 * OrderFlowModel, with step number, task name, auditor, completion time and opinion. The public
 * constructor delegates to the themed one, whose init sets up the window, inflates the layout and
 * attaches an inner adapter that reads the shared ofList. The list is assigned only after init
 * returns, and the adapter reads the field on each call rather than keeping its own copy. Tapping
 * an auditor's dial icon opens the phone dialer with that auditor's number.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.library.workorder.model.OrderFlowModel;

import java.util.List;

public class HandleFlowPathDialog extends AlertDialog {

    private final Context mContext;

    /**
     * Not copied: the adapter reads this same list directly.
     */
    private List<OrderFlowModel> ofList;

    public HandleFlowPathDialog(@NonNull Context context,List<OrderFlowModel> ofList) {
        // With theme id 0, the dialog theme is resolved from the context's attributes.
        this(context, 0);
        this.ofList=ofList;
    }

    protected HandleFlowPathDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }


    private void init() {
        Window window = getWindow();
        if (window != null){
            window.setGravity(Gravity.BOTTOM);
            // An empty ColorDrawable gives the window a transparent background. Only the inflated
            // layout is painted, and the decor padding (dp_5 at the sides, dp_15 at the bottom)
            // leaves a visible gap around it.
            window.setBackgroundDrawable(new ColorDrawable());
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_5);
            int bottomPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dp_15);
            window.getDecorView().setPadding(padding, 0, padding, bottomPadding);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.handle_flow_path_layout, null);
        ImageView closeIv = view.findViewById(R.id.handle_flow_path_close_iv);
        RecyclerView listRv = view.findViewById(R.id.handle_flow_path_list_rv);
        listRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // relaying itself out on adapter updates.
        listRv.setHasFixedSize(true);

        // monitors
        closeIv.setOnClickListener(v -> dismiss());
        listRv.setAdapter(new HandleFlowPathAdapter());
        setView(view);
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView titleTv;
        private final TextView numTv;
        private final TextView nameTv;
        private final ImageView phoneIv;
        private final TextView timeTv;
        private final TextView resultTv;
        private final Group group;
        private final View lineView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.handle_flow_path_item_title_tv);
            numTv = itemView.findViewById(R.id.handle_flow_path_item_num_tv);
            nameTv = itemView.findViewById(R.id.handle_flow_path_item_creator_tv);
            phoneIv = itemView.findViewById(R.id.handle_flow_path_item_creator_iv);
            timeTv = itemView.findViewById(R.id.handle_flow_path_item_time_tv);
            resultTv = itemView.findViewById(R.id.handle_flow_path_item_result_tv);
            group = itemView.findViewById(R.id.handle_flow_path_group);
            lineView = itemView.findViewById(R.id.handle_flow_path_line_view);
        }
    }

    private class HandleFlowPathAdapter extends RecyclerView.Adapter<ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.handle_flow_path_item_layout, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.titleTv.setText(ofList.get(position).getTaskName());
            // Numbering is 1-based: the item at position 0 is shown as 1.
            holder.numTv.setText(String.valueOf((position + 1)));
            holder.nameTv.setText(ofList.get(position).getAuditorName());
            // The dial icon is only ever made visible here, when StringUtil.isNotNullStr holds for
            // the auditor name. Otherwise its state comes from the item layout.
            if (StringUtil.isNotNullStr(ofList.get(position).getAuditorName())){
                holder.phoneIv.setVisibility(View.VISIBLE);
            }
            holder.timeTv.setText(ofList.get(position).getCompleteTime());
            holder.resultTv.setText(ofList.get(position).getOpinion());

            // The handler reads getAdapterPosition at tap time instead of the captured position.
            // This way it finds the right item even after the holder has been rebound or the list
            // has shifted.
            holder.phoneIv.setOnClickListener(v -> {
                // A null or empty mobile number shows a toast instead of starting the dialer.
                // ACTION_DIAL only fills in the number and needs no call permission.
                if (ofList.get(holder.getAdapterPosition()).getAuditorMobile() != null&&!"".equals(ofList.get(holder.getAdapterPosition()).getAuditorMobile())){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + ofList.get(holder.getAdapterPosition()).getAuditorMobile());
                    intent.setData(data);
                    mContext.startActivity(intent);
                } else ToastUtil.show(mContext, "没有拨打号码!");
            });

            // The last step gets an orange circle badge resized to dp_20, white text and no
            // connecting line below it. For a list of 3 this is position 2.
            if (position == ofList.size()-1) {
                holder.numTv.setBackgroundResource(R.drawable.ic_orange_circle);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.numTv.getLayoutParams();
                lp.width = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
                lp.height = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
                holder.numTv.setLayoutParams(lp);
                holder.numTv.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                holder.lineView.setVisibility(View.GONE);
            }else{
                // Every other step gets the handle_flow_path_num_bg0 background, orange text and a
                // visible connecting line.
                holder.numTv.setBackgroundResource(R.drawable.handle_flow_path_num_bg0);
                holder.numTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
                holder.lineView.setVisibility(View.VISIBLE);
            }

            // The group is hidden when the opinion is null or empty, since TextUtils.isEmpty is
            // true for both.
            if (TextUtils.isEmpty(ofList.get(position).getOpinion())){
                holder.group.setVisibility(View.GONE);
            }else {
                holder.group.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Read from ofList on each call. With the public constructor, the field is set before
            // the dialog can be shown.
            return ofList.size();
        }


    }
}
