/*
 * Binds each House to a list row that shows its address and verification flag. Only houses that
 * are not waiting for owner or property verification get their video and phone entries wired to
 * post a Handler message carrying that House. The message codes come from VisualIntercomActivity,
 * whose AuthHandler turns them into page launches. Rows are recycled through a ViewHolder stored
 * as the view tag, so each getView call resets every per-row state.
 */
package com.talleno.cchenglib.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.VisualIntercomActivity;
import com.oecommunity.core.network.bean.House;

import java.util.List;

public class HouseAdapter extends BaseAdapter {
    private final static String TAG = HouseAdapter.class.getSimpleName();
    /**
     * Handler supplied by the activity; row clicks only post messages to it and never start
     * screens directly.
     */
    private Handler mHandler;
    private LayoutInflater mInflater;
    /**
     * The list passed to the constructor is kept as is and read on every count and bind call.
     */
    private List<House> mHouseList;

    public HouseAdapter(Context context, List<House> data_list, Handler handler) {
        this.mInflater = LayoutInflater.from(context);
        this.mHouseList = data_list;
        this.mHandler = handler;
    }

    @Override
    public int getCount() {
        return mHouseList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHouseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not house identifiers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        final House mHouse = mHouseList.get(position);
        int houseStatus = mHouse.getStatus();
        // A new row is inflated and its child views are looked up once; recycled rows reuse the
        // holder from their tag.
        if (convertView == null) {
            Log.e(TAG, "HouseAdapter getView 111");
            convertView = mInflater.inflate(R.layout.item_house_list, null);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_house_address = (TextView) convertView.findViewById(R.id.tv_house_address);
            mViewHolder.iv_house_status = (ImageView)convertView.findViewById(R.id.iv_house_status);

            mViewHolder.ll_receiver_video_open = (LinearLayout)convertView.findViewById(R.id.ll_receiver_video_open);
            mViewHolder.ll_receiver_phone_open = (LinearLayout)convertView.findViewById(R.id.ll_receiver_phone_open);

            convertView.setTag(mViewHolder);
        }else{
            //从Tag中取出ViewHolder实例
            mViewHolder = (ViewHolder)convertView.getTag();
        }

        // The address is the unit name followed by building-room, e.g. unit "A", building "3",
        // room "201" gives "A3-201".
        mViewHolder.tv_house_address.setText(mHouse.getUnit_name() + String.format("%s-%s", mHouse.getBuilding_name(), mHouse.getRoom_name()));

        //注意：需要先把onClickListener清除掉，否则未认证的View会取到上次记忆的点击事件
        mViewHolder.ll_receiver_video_open.setOnClickListener(null);
        mViewHolder.ll_receiver_phone_open.setOnClickListener(null);
        // Status 3 shows the property-review flag and status 1 the owner-review flag, leaving both
        // entries without listeners; any other status, such as 5, hides the flag and enables them.
        if(VisualIntercomActivity.HOUSE_STATUS_WAIT_MANAGER == houseStatus){
            mViewHolder.iv_house_status.setVisibility(View.VISIBLE);
            mViewHolder.iv_house_status.setImageResource(R.drawable.flag_property_vertify);
        }else if (VisualIntercomActivity.HOUSE_STATUS_WAIT_OWNER == houseStatus) {
            mViewHolder.iv_house_status.setVisibility(View.VISIBLE);
            mViewHolder.iv_house_status.setImageResource(R.drawable.flag_owner_vertify);
        }else{
            mViewHolder.iv_house_status.setVisibility(View.GONE);

            //为视频和电话开门入口设置监听
            mViewHolder.ll_receiver_video_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message gotoConfigMsg = mHandler.obtainMessage();
                    // The video entry maps to the multi-call settings page; the phone entry below
                    // maps to the phone-call settings page.
                    gotoConfigMsg.what = VisualIntercomActivity.WHAT_GOTO_CONFIG_MULITE_CALL_PAGE;
                    gotoConfigMsg.obj = (House)mHouse;
                    mHandler.sendMessage(gotoConfigMsg);
                }
            });
            mViewHolder.ll_receiver_phone_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message gotoConfigMsg = mHandler.obtainMessage();
                    gotoConfigMsg.what = VisualIntercomActivity.WHAT_GOTO_CONFIG_PHONE_CALL_PAGE;
                    gotoConfigMsg.obj = (House)mHouse;
                    mHandler.sendMessage(gotoConfigMsg);
                }
            });
        }

        return convertView;
    }


    /*缓存item中的组件*/
    static class ViewHolder {
        /**
         * Holds the row's four child views so recycled rows skip findViewById.
         */
        public TextView tv_house_address;
        public ImageView iv_house_status;
        public LinearLayout ll_receiver_video_open;
        public LinearLayout ll_receiver_phone_open;
    }
}
