/*
 * Feeds the talkback call list: a hint label row first, then one row per UserCallConfigInfo with a
 * name, a role badge and an on/off switch. As in the phone-first adapter, position p shows
 * mMapList.get(p - 1), and an empty list gives no rows at all. A tap on an enabled switch posts
 * what 1 with the user to the supplied Handler. The switch image comes from getIsCall() at bind
 * time, and the adapter never changes it. Each getView call inflates a new row and logs its type.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.oeastn.bean.UserCallConfigInfo;

import java.util.List;

public class TalkBackCallConfigAdapter extends BaseAdapter {
    private final static String TAG = TalkBackCallConfigAdapter.class.getSimpleName();

    /**
     * Holders are filled for a single bind and are not kept as view tags.
     */
    public static class Holder {
        TextView mTvName;
        ImageButton mIbToggle;
        TextView mTvRole;
        View mVLine;
    }
    public static class LabelHolder {
        TextView mTvPageHint;
    }

    private Context mContext;
    private Handler mHandler;
    private LayoutInflater mInflater;
    private List<UserCallConfigInfo> mMapList;
    private final int TYPE_LABEL = 0; // 标签类型
    private final int TYPE_DEFAULT = 2; // 默认类型

    public TalkBackCallConfigAdapter(Context context, Handler handler, List<UserCallConfigInfo> list) {
        super();
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mHandler = handler;
        this.mMapList = list;
        // Logging the size requires the list to be non-null at construction.
        Log.i(TAG, "TalkBackCallConfigAdapter list:" + mMapList.size());
    }

    public int getCount() {
        int size = mMapList.size();
        // Zero users give zero rows; n users give n + 1, e.g. 2 users give 3 rows.
        return size > 0 ? size + 1 : size; // 增加了标签,如果多个标签需要注意下
    }

    public Object getItem(int position) {
        // Position 0 has no item; later positions map to list index position - 1.
        return position == 0 ? null : mMapList.get(position - 1);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        if(position == 0){
            return TYPE_LABEL;
        }else{
            return TYPE_DEFAULT;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        LabelHolder labelholder = null;
        // Maps row 1 to index 0; for the label row it is -1 and unused.
        int index = position - 1; // 这里如果多个标签需要注意下
        int type = getItemViewType(position);
        Log.i(TAG, "getView type:" + type);

        switch (type) {
            case TYPE_LABEL:
                Log.i(TAG, "getView TYPE_LABEL");
                labelholder = new LabelHolder();
                // The label row always inflates the video hint layout and text, whatever
                // convertView holds.
                convertView = mInflater.inflate(R.layout.item_page_video_hint, null);
                labelholder.mTvPageHint = (TextView) convertView.findViewById(R.id.tv_page_video_hint);
                labelholder.mTvPageHint.setText(R.string.one_cry_open_door_page_hint);

                break;
            case TYPE_DEFAULT:
                Log.i(TAG, "getView TYPE_DEFAULT");

                final UserCallConfigInfo user = mMapList.get(index);
                holder = new Holder();
                convertView = mInflater.inflate(R.layout.item_one_cry_open_door_config, null);
                holder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.mIbToggle = (ImageButton) convertView.findViewById(R.id.ib_toggle);
                holder.mTvRole = (TextView) convertView.findViewById(R.id.tv_role);
                holder.mVLine = convertView.findViewById(R.id.v_item_split_line);

                holder.mTvName.setText(user.getName());
                // This first listener is replaced or cleared by the isToggleVisible step and the
                // getIsCall check below, so the final click behaviour depends on the role and call
                // state.
                holder.mIbToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHandler.obtainMessage(1, user).sendToTarget();
                    }
                });

                boolean isToggleVisible = true;
                // The same role mapping as the phone-first adapter: 1, 2, 3, 12 and 13 are people,
                // and anything else is shown as a device with no active switch.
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

                if(isToggleVisible){
                    holder.mIbToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mHandler.obtainMessage(1, user).sendToTarget();
                        }
                    });
                }else{
                    holder.mIbToggle.setOnClickListener(null);
                }

                // The switch is made visible first; device rows keep it visible with the off
                // background but without a listener.
                holder.mIbToggle.setVisibility(View.VISIBLE);
                if(isToggleVisible == false){
                    holder.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                }else{
                    // For people, getIsCall() 0 shows off and 1 shows on, and both stay clickable;
                    // any other value, e.g. 2, makes the switch invisible and drops its listener.
                    if(user.getIsCall() == 0){
                        holder.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                    }else if (user.getIsCall() == 1){
                        holder.mIbToggle.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
                    }else{
                        holder.mIbToggle.setVisibility(View.INVISIBLE);
                        holder.mIbToggle.setOnClickListener(null);
                    }
                }

                // The divider is hidden only on the final row, e.g. position 2 of 3 rows.
                if(position == getCount() -1){
                    holder.mVLine.setVisibility(View.INVISIBLE);
                }else{
                    holder.mVLine.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }

        return convertView;
    }
}
