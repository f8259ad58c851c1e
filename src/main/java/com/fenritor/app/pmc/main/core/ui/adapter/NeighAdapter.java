/*
 * Binds paged activity records into rows with a head image, a type label, the activity name, a
 * status line and an image grid, and wires up a share button. The type label's text comes from a
 * string array indexed by activity type. The label's measured width sets the first-line indent of
 * the name, so the name starts after the label. The share handler builds a mini-program page path
 * from the type and id and passes it, with the title and images, to ShareUtil.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.BaseBindingViewHolder;
import com.fenritor.app.base.adapter.RVPageListAdapter2;
import com.fenritor.app.base.util.ClickProxy;
import com.fenritor.app.common.ui.jsBridge.model.ShareUrlModel;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.ShareUtil;
import com.fenritor.app.library.ssyun.model.ActivityModel;
import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.databinding.NeighItemLayoutBinding;

public class NeighAdapter extends RVPageListAdapter2<NeighItemLayoutBinding, ActivityModel> {
    private final Context mContext;

    public NeighAdapter(Context context, int layoutId, @NonNull DiffUtil.ItemCallback<ActivityModel> diffCallback) {
        super(context, layoutId, diffCallback);
        mContext = context;
    }

    @Override
    public void onBindItem(BaseBindingViewHolder<NeighItemLayoutBinding> holder, NeighItemLayoutBinding binding, ActivityModel model, ActivityModel oldItem, int position) {
        GlideUtil.loadUrl(binding.neighItemHeadIv, model.getWxImgUrl());
        // activityType is used as an array index, so it must lie within the bounds of the
        // activity_type array.
        String[] typeArr = mContext.getResources().getStringArray(R.array.activity_type);
        binding.neighTypeTv.setText(typeArr[model.getActivityType()]);
        int textWidth;
        // The indent is the label's text width plus three times dp_8. For example, a label 40 px
        // wide with dp_8 at 16 px gives 40 + 48 = 88 px.
        textWidth = (int) binding.neighTypeTv.getPaint().measureText(binding.neighTypeTv.getText().toString());
        textWidth = textWidth + mContext.getResources().getDimensionPixelSize(R.dimen.dp_8) * 3;

        SpannableString spannableString = new SpannableString(model.getActivityName());
        // Only the first line is indented (the rest margin is 0), so wrapped lines of the name
        // start at the left edge.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(textWidth, 0);
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.neighContentTv.setText(spannableString);
        // Statuses 1 and 2 use orange text and status 3 uses the muted colour. Status 2 picks its
        // wording by activity type. Any other status leaves the state view unchanged.
        if (model.getStatus() == 1) {
            binding.neighStateTv.setText(mContext.getResources().getString(R.string.activity_states_1));
            binding.neighStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
        } else if (model.getStatus() == 2) {
            if (model.getActivityType() == 0) { // 关键词
                binding.neighStateTv.setText(mContext.getResources().getString(R.string.activity_states_2_1));
                binding.neighStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            } else if (model.getActivityType() == 1 || model.getActivityType() == 2) {
                binding.neighStateTv.setText(mContext.getResources().getString(R.string.activity_states_2_3));
                binding.neighStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            } else {
                binding.neighStateTv.setText(mContext.getResources().getString(R.string.activity_states_2_2));
                binding.neighStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange_color));
            }
        } else if (model.getStatus() == 3) {
            binding.neighStateTv.setText(mContext.getResources().getString(R.string.activity_states_3));
            binding.neighStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_50));
        }
        binding.neighImgGv.setData(model.getImgs());
        // 分享小程序
        binding.neighShareIv.setOnClickListener(new ClickProxy(v -> {
            // The type is compared with integers parsed from string resources. A type that matches
            // none of them leaves path null, and the tap then does nothing.
            String path = null;
            ShareUrlModel shareModel = new ShareUrlModel();
            // 关键字
            if(model.getActivityType() == Integer.parseInt(mContext.getResources().getString(R.string.act_zero))){
                // 0 关键词分享详情
                path = "/pages/activityDetail/activityDetail?WxNewActicityId="+model.getId();
            }else if(model.getActivityType() == Integer.parseInt(mContext.getResources().getString(R.string.act_one))){
                // 1 关键词内容分享详情
                path = "/pages/voteDetailOnlyWords/voteDetailOnlyWords?";
            }else if(model.getActivityType() == Integer.parseInt(mContext.getResources().getString(R.string.act_two))){
                // 2 投票
                path = "/pages/voteDetail/voteDetail?";
            }else if(model.getActivityType() == Integer.parseInt(mContext.getResources().getString(R.string.act_five))){
                // 5 服务活动
                path = "/pagesPublish/serviceActivityDetails/serviceActivityDetails?";
            }
            if (path == null) {
                return;
            }
            // Types other than the act_zero one get the id and type appended as a query to the
            // base path. For example, the vote path with id 7 and type 2 becomes
            // "/pages/voteDetail/voteDetail?activityId=7&activityType=2.html". The act_zero path
            // already carries its id.
            if(model.getActivityType() != Integer.parseInt(mContext.getResources().getString(R.string.act_zero))){
                path += "activityId="+model.getId()+"&activityType="+model.getActivityType()+".html";
            }
            shareModel.setTitle(model.getActivityName());
            shareModel.setDescription(model.getActivityName());
            shareModel.setUserName("gh_000000000000");
            shareModel.setPath(path);
            // The same path also fills the web page url.
            shareModel.setWebpageUrl(path);
            shareModel.setImages(model.getImgs());
            ShareUtil.shareMiniProgramObj(mContext, shareModel);
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.neigh_item_layout;
    }
}
