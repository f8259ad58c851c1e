/*
 * Supplies the notice marquee with one row per NoticeModel: each row is inflated from a layout,
 * shows the model's title, gets a ripple background and reports taps with its position to an
 * optional listener. The adapter starts with an empty list, so rows come from mDatas held by the
 * XMarqueeViewAdapter base.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.library.member.model.NoticeModel;
import com.fenritor.app.pmc.main.R;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.ArrayList;

/**
 * 社区公告轮播
 */
public class HomeCommunityNoticeAdapter extends XMarqueeViewAdapter<NoticeModel> {
    TextView content;
    ImageView img;
    TextView title;
    private OnItemClickListener onItemClickListener = null;
    private LayoutInflater inflater;

    public HomeCommunityNoticeAdapter(Context mContext) {
        super(new ArrayList<>());
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null parent, the layout's root layout parameters are not applied when inflating.
        return inflater.inflate(R.layout.item_home_community_notice, null);
    }

    @Override
    public void onBindView(View parent, View mView, int position) {
        // These fields are reassigned on every bind, so they refer only to the most recently bound
        // row.
        content = (TextView) mView.findViewById(R.id.tv_notice_content);
        img = (ImageView) mView.findViewById(R.id.iv_notice);
        content.setText(mDatas.get(position).getTitle());
        mView.setBackground(new CustomRippleDrawable());
        // The listener is read at click time, so one set after binding still receives taps;
        // position is the value captured at this bind.
        mView.setOnClickListener(new ClickProxy(view -> {
            if (this.onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        }));
    }

    /**
     * Passing null stops click callbacks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
