/*
 * Feeds a call-configuration list. The first row is a fixed hint label, and each later row shows
 * one UserCallConfigInfo with a role badge and a radio toggle. Row positions are shifted by one
 * against the data list, so position p shows mMapList.get(p - 1). Tapping an enabled toggle posts
 * what 1 with the user to the supplied Handler. The adapter never edits the data, so the radio
 * image reflects getIsFirst() as of the last bind.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.oeastn.bean.UserCallConfigInfo;

import java.util.List;

public class PhoneFirstCallConfigAdapter extends BaseAdapter {
    /**
     * View type codes: 0 for the label row, 2 for user rows.
     */
    private final int TYPE_LABEL = 0; // 标签类型
    private final int TYPE_DEFAULT = 2; // 默认类型
    private Context mContext;
    private Handler mHandler;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so each call reads its current size and contents.
     */
    private List<UserCallConfigInfo> mMapList;

    public PhoneFirstCallConfigAdapter(Context context, Handler handler, List<UserCallConfigInfo> list) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mHandler = handler;
        this.mMapList = list;
    }

    @Override
    public int getCount() {
        // An empty list yields zero rows, so no label is shown; otherwise one extra row holds the
        // label, e.g. 3 users give 4 rows.
        int size = mMapList.size();
        return size > 0 ? size + 1 : size; // 增加了标签
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the label and has no item; position 1 returns the first user.
        return position == 0 ? null : mMapList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only position 0 is a label; the index arithmetic in getView relies on there being exactly
     * one label row.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_LABEL;
        } else {
            return TYPE_DEFAULT;
        }
    }

    private static class PhoneHolder {
        TextView mTvName;
        ImageButton mIbToggle;
        TextView mTvRole;
        View mVLine;
    }
    private static class PhoneLabelHolder {
        TextView mTvPageHint;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneHolder holder = null;
        PhoneLabelHolder labelholder = null;
        // index is -1 for the label row and is used only in the user branch, where it maps
        // position 1 to list index 0.
        int index = position - 1; // 这里如果多个标签需要注意下
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_LABEL:
                // Both branches inflate a new row and do not read convertView, so holders live for
                // one bind and are never stored as tags.
                labelholder = new PhoneLabelHolder();
                convertView = inflater.inflate(R.layout.item_page_phone_hint, null);
                labelholder.mTvPageHint = (TextView) convertView.findViewById(R.id.tv_page_phone_hint);
                labelholder.mTvPageHint.setText(R.string.phone_first_open_door_page_hint);

                break;
            case TYPE_DEFAULT:
                final UserCallConfigInfo user = mMapList.get(index);
                holder = new PhoneHolder();
                convertView = inflater.inflate(R.layout.item_phone_first_call_config, null);
                holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.mIbToggle = (ImageButton) convertView.findViewById(R.id.ib_toggle);
                holder.mTvRole = (TextView) convertView.findViewById(R.id.tv_role);
                holder.mVLine = convertView.findViewById(R.id.v_item_split_line);

                holder.mTvName.setText(user.getName());

                boolean isToggleVisible = true;
                // Role codes: 1 renter, 2 owner, 3 family, 12 property admin, 13 property staff,
                // anything else a device; only device rows lose the toggle.
                switch (user.getType()) {
                    case 1:
                        // 租户
                        holder.mTvRole.setText(R.string.talkback_type_renter);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        break;
                    case 2:
                        // 业主
                        holder.mTvRole.setText(R.string.talkback_type_owner);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.owner_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_owner_role_bg);
                        break;
                    case 3:
                        // 家庭成员
                        holder.mTvRole.setText(R.string.talkback_type_family);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.framily_members_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_family_members_role_bg);
                        break;
                    case 12:
                        // 物业管理员
                        holder.mTvRole.setText(R.string.talkback_type_admin);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.owner_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_owner_role_bg);
                        break;
                    case 13:
                        // 物业员工
                        holder.mTvRole.setText(R.string.talkback_type_staff);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        break;
                    default:
                        // 其他类型均按设备显示
                        isToggleVisible = false;
                        holder.mTvRole.setText(R.string.talkback_type_device);
                        holder.mTvRole.setTextColor(mContext.getResources().getColor(R.color.tenant_role_color));
                        holder.mTvRole.setBackgroundResource(R.drawable.shape_tenant_role_bg);
                        break;
                }

                // A clickable toggle sends message what 1 with this user; a device row's toggle is
                // made invisible, so it keeps its space, and its listener is cleared.
                if (isToggleVisible) {
                    holder.mIbToggle.setVisibility(View.VISIBLE);
                    holder.mIbToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHandler.obtainMessage(1, user).sendToTarget();
                        }
                    });
                } else {
                    holder.mIbToggle.setVisibility(View.INVISIBLE);
                    holder.mIbToggle.setOnClickListener(null);
                }

                // getIsFirst() equal to 1 shows the checked radio; any other value shows
                // unchecked, and the image is set even on hidden device toggles.
                if(user.getIsFirst() == 1){
                    holder.mIbToggle.setImageResource(R.mipmap.radio_checked);
                }else{
                    holder.mIbToggle.setImageResource(R.mipmap.radio_uncheck);
                }

                // The divider is hidden on the last row, e.g. with 3 users at position 3.
                if (position == getCount() - 1) {
                    holder.mVLine.setVisibility(View.INVISIBLE);
                } else {
                    holder.mVLine.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }

        return convertView;
    }

}
