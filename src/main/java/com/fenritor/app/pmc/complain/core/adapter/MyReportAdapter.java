/*
 * Binds one work-order record into a row of a paged list: it fills the text fields, colours the
 * state label by matching the record's state against string resources, and then sets the labels,
 * the address visibility and a day or night icon according to the record's type. RVPageListAdapter
 * handles paging and DiffUtil diffing and calls onBindItem for each row it shows. getLayoutId
 * names the row layout it inflates. The Context given to the constructor is kept for every
 * resource lookup done while binding.
 */
package com.fenritor.app.pmc.complain.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.databinding.ItemComplainListBinding;

import java.util.Objects;

public class MyReportAdapter extends RVPageListAdapter<ItemComplainListBinding, WorkOrderRecordModel> {

    /**
     * Read on every bind to fetch the state and type strings that are compared and to resolve
     * colours, so it must stay usable for as long as rows are bound.
     */
    private final Context mContext;
    private String orderType;

    /**
     * layoutID and the DiffUtil callback go straight to the base class, and the callback decides
     * how list updates are diffed.
     */
    public MyReportAdapter(Context context, int layoutID, DiffUtil.ItemCallback<WorkOrderRecordModel> callback, String orderType) {
        super(context, layoutID, callback);
        mContext = context;
        this.orderType = orderType;
    }


    @Override
    public void onBindItem(ItemComplainListBinding itemComplainListBinding, WorkOrderRecordModel complainRecordModel, WorkOrderRecordModel t1) {
        Log.e("ComplainListActivity", "onBindItem---> "+ JSONObject.toJSONString(complainRecordModel));
        // The shown text comes from getStateNameForC, while the colour chosen below matches on
        // getStateForC, a separate field.
        itemComplainListBinding.complainItemStateTv.setText(complainRecordModel.getStateNameForC());
        itemComplainListBinding.complainItemContentTv.setText(complainRecordModel.getContent());
        // Records that reach the final else branch later overwrite this text with building name
        // plus house code.
        itemComplainListBinding.complainItemFaultAddressTv.setText(complainRecordModel.getFaultArea());
        itemComplainListBinding.complainItemTimeTv.setText(complainRecordModel.getTime());
        itemComplainListBinding.complainItemOrderCodeTv.setText(complainRecordModel.getCode());
        itemComplainListBinding.typeTv.setText(complainRecordModel.getTypeName());


        // Each comparison calls equals on the resource string, so a null state matches nothing.
        // For-confirm and dealing share orange. If none of the five states matches, no colour is
        // set and the label keeps the colour it already had.
        if (mContext.getString(R.string.work_order_for_confirm).equals(complainRecordModel.getStateForC()) || mContext.getString(R.string.work_order_dealing).equals(complainRecordModel.getStateForC())) {
            itemComplainListBinding.complainItemStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));

        } else if (mContext.getString(R.string.work_order_return_visit).equals(complainRecordModel.getStateForC())) {
            itemComplainListBinding.complainItemStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_70));
        } else if (mContext.getString(R.string.work_order_rescinded).equals(complainRecordModel.getStateForC())) {

            itemComplainListBinding.complainItemStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_50));

        } else if (mContext.getString(R.string.work_order_closed).equals(complainRecordModel.getStateForC())) {
            itemComplainListBinding.complainItemStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.finish_state_color));

        } else if (mContext.getString(R.string.work_order_payment).equals(complainRecordModel.getStateForC())) {
            itemComplainListBinding.complainItemStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));

        }

        // Objects.equals lets a null type fail all three named checks and fall through to the
        // default branch.
        if(Objects.equals(complainRecordModel.getType(), mContext.getString(R.string.type_customer_complain_flow))){
            itemComplainListBinding.faultAddressGroup.setVisibility(View.GONE);
            itemComplainListBinding.contentHintTv.setText("投诉内容");
            itemComplainListBinding.timeTv.setText("投诉时间");
            // Complaint records read the flag from getNight_service and only "0" gives the rijian
            // icon; any other value, null included, gives yejian.
            itemComplainListBinding.ivTime.setImageResource("0".equals(complainRecordModel.getNight_service())?R.mipmap.rijian:R.mipmap.yejian);

        }else if(Objects.equals(complainRecordModel.getType(), mContext.getString(R.string.type_customer_enquiry_flow))){

            itemComplainListBinding.faultAddressGroup.setVisibility(View.GONE);
            itemComplainListBinding.contentHintTv.setText("报事内容");
            itemComplainListBinding.timeTv.setText("报事时间");
            // From this branch on, the flag comes from getNightService and only "否" gives rijian;
            // anything else, null included, gives yejian.
            itemComplainListBinding.ivTime.setImageResource("否".equals(complainRecordModel.getNightService())?R.mipmap.rijian:R.mipmap.yejian);
        }else if(Objects.equals(complainRecordModel.getType(), mContext.getString(R.string.type_repair_outdoor))){
            // Outdoor repairs hide the address group like the two branches above, but use repair
            // labels.
            itemComplainListBinding.faultAddressGroup.setVisibility(View.GONE);
            itemComplainListBinding.contentHintTv.setText("报修内容");
            itemComplainListBinding.faultAddressHintTv.setText("房号");
            itemComplainListBinding.timeTv.setText("报修时间");
            itemComplainListBinding.ivTime.setImageResource("否".equals(complainRecordModel.getNightService())?R.mipmap.rijian:R.mipmap.yejian);
        }else{
            // Every other type, null included, shows the address group.
            itemComplainListBinding.faultAddressGroup.setVisibility(View.VISIBLE);
            // Java string concatenation turns a null building name or house code into the text
            // "null", e.g. "A3null".
            itemComplainListBinding.complainItemFaultAddressTv.setText(complainRecordModel.getBuildingName()+complainRecordModel.getHouseCode());
            itemComplainListBinding.contentHintTv.setText("报修内容");
            itemComplainListBinding.timeTv.setText("报修时间");
            itemComplainListBinding.ivTime.setImageResource("否".equals(complainRecordModel.getNightService())?R.mipmap.rijian:R.mipmap.yejian);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_complain_list;
    }
}
