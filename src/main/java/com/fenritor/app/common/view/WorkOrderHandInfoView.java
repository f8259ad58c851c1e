/*
 * Shows a work order's handling progress inside this constraint layout, whose children come from a
 * data-bound layout inflated once by the constructors. setNode recolours the step icons and
 * connecting lines for stage 2 or 3 only; other values leave the inflated look as it is.
 * setHandPersonnel fills in the current handler and makes the call icon open the dialer, and
 * setViewProcess makes the flow link open a HandleFlowPathDialog. The getNode methods hand callers
 * the stage values to pass back into setNode.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.WorkOrderHandInfoLayoutBinding;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;

import java.util.List;

public class WorkOrderHandInfoView extends ConstraintLayout {
    private WorkOrderHandInfoLayoutBinding binding;
    private Context mContext;

    /**
     * Only NODE_2 and NODE_3 are acted on by setNode; NODE_0 and NODE_1 leave the views as
     * inflated.
     */
    private final int NODE_0 = 0;
    private final int NODE_1 = 1;
    private final int NODE_2 = 2;
    private final int NODE_3 = 3;


    public WorkOrderHandInfoView(Context context) {
        this(context, null);
    }

    public WorkOrderHandInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkOrderHandInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Passing this with attachToRoot true puts the inflated children directly into this view, and
     * every setter relies on binding having been set here.
     */
    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.work_order_hand_info_layout, this, true);
    }

    public void setNode(int node) {
        // Evaluation stage: handling is done, evaluation is in progress, and the current-handler
        // row is hidden because no one is handling the order any more.
        if (node == NODE_2) {
            //评价中
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_orange_circle);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_in_progress);
            binding.handleViewLine
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            binding.detailCurrentHandlerGroup.setVisibility(View.GONE);
        } else if (node == NODE_3) {
            // 已评价
            binding.detailHandleIv.setBackgroundResource(R.drawable.ic_orange_circle);
            binding.detailEvaIv.setBackgroundResource(R.drawable.ic_orange_circle);
            binding.detailCompleteIv.setBackgroundResource(R.drawable.ic_orange_circle);
            binding.detailViewLine
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
        }
    }

    /**
     * 当前处理人
     */
    public void setHandPersonnel(CurrentHandlerModel model) {
        // A null model leaves any earlier name, job and click listener in place.
        if (model == null) return;
        binding.detailCurrentHandlerNameTv.setText(model.getFullname());
        // String.format("%s") turns a null job name into the text "null" instead of clearing the
        // view.
        binding.detailCurrentHandlerJobTv.setText(String.format("%s", model.getJobName()));
        binding.detailCurrentHandlerCallIv.setOnClickListener(v -> {
            // The mobile number is read when the icon is clicked, not when the model is bound;
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            if (model.getMobile() == null) {
                ToastUtil.show(mContext, "暂时没有当前处理人电话");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + model.getMobile());
            intent.setData(data);
            mContext.startActivity(intent);
        });
    }

    /**
     * 查看流程
     */
    public void setViewProcess(List<OrderFlowModel> list) {
        // The list reference is kept and only checked on click, so a null or empty list shows a
        // toast each time instead of opening the dialog.
        binding.detailSeeFlowPathTv.setOnClickListener(v -> {
            if (list == null || list.size() == 0) {
                ToastUtil.show(mContext, "暂时没有数据");
                return;
            }
            new HandleFlowPathDialog(mContext, list).show();

        });
    }

    /**
     * These return the stage constants so callers can pass them to setNode.
     */
    public int getNode0() {
        return NODE_0;
    }

    public int getNode1() {
        return NODE_1;
    }

    public int getNode2() {
        return NODE_2;
    }

    public int getNode3() {
        return NODE_3;
    }
}
