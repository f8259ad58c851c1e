/*
 * Binds each paged MessagesResponse into a message row, showing subject, creation time and
 * content, picking an icon from the notice type and showing an unread badge. Item identity and
 * change detection come from the DiffUtil callback the caller passes, which the paged base adapter
 * uses to decide which rows to rebind.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.fenritor.app.base.adapter.RVPageListAdapter;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.databinding.MyMessageItemLayoutBinding;

public class MyMessageAdapter extends RVPageListAdapter<MyMessageItemLayoutBinding, MessagesResponse> {
    /**
     * Kept so onBindItem can resolve the badge drawable from resources.
     */
    public Context context;

    public MyMessageAdapter(Context context, int count, DiffUtil.ItemCallback<MessagesResponse> diffCallback) {
        super(context, count, diffCallback);
        this.context = context;
    }

    @Override
    public void onBindItem(MyMessageItemLayoutBinding binding, MessagesResponse t, MessagesResponse oldT) {
        binding.myMessageItemTitleTv.setText(t.getSubject());
        binding.myMessageItemTimeTv.setText(t.getCreateTime());
        binding.myMessageItemDescriptionTv.setText(t.getContent());
        // Any notice type other than the two named ones falls through to the system icon,
        // including null, because the string literal is the receiver of equals.
        if ("property_notice".equals(t.getNoticeType())) {
            binding.myMessageItemIv.setImageResource(R.drawable.ic_property_message);
        } else if ("order_notice".equals(t.getNoticeType())) {
            binding.myMessageItemIv.setImageResource(R.drawable.ic_order_notice);
        } else {
            binding.myMessageItemIv.setImageResource(R.drawable.ic_system_notice);
        }
        // Only the exact value "0" shows the badge; any other value hides it with GONE so it takes
        // no space in the row.
        if (t.isRead().equals("0")) {
            binding.messageSystemNoticeNumIv.setBackground(context.getResources().getDrawable(R.drawable.message_notice_bg));
            binding.messageSystemNoticeNumIv.setVisibility(View.VISIBLE);
        } else {
            binding.messageSystemNoticeNumIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_message_item_layout;
    }
}
