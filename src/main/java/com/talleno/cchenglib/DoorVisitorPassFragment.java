/*
 * Fragment that shows visitor text built from the first cached house, plus a share button.
 * onViewCreated wires the views. onResume rebuilds mContent and the button state from CacheManager
 * each time the tab comes back. share hands mContent to the ShareListener registered on OEHelper.
 * mContent also serves as the flag for whether sharing is possible.
 */
package com.talleno.cchenglib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oecommunity.core.module.CacheManager;
import com.oecommunity.core.network.bean.House;
import com.talleno.cchenglib.listener.ShareListener;

import java.util.HashMap;
import java.util.List;

/**
 * Visitor tab of the door screen: the visitor text for the user's first house, shared through the
 * host's ShareListener as "prineroContent".
 */
public class DoorVisitorPassFragment extends Fragment {
    private TextView mTvContent;
    private Button mBtnShare;
    private String mContent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds it to the container.
        return inflater.inflate(R.layout.fragment_door_visitor_pass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvContent = view.findViewById(R.id.tv_visitor_content);
        mBtnShare = view.findViewById(R.id.btn_share_visitor);
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The houses arrive with refreshInfo, which may finish after this tab was built.
        List<House> houses = CacheManager.getInstance(requireContext()).getHouses();
        // With no houses, mContent is cleared so a later share click does nothing, and the button
        // is disabled.
        if (houses == null || houses.isEmpty()) {
            mContent = null;
            mTvContent.setText(R.string.notice_no_bind_room);
            mBtnShare.setEnabled(false);
        } else {
            House house = houses.get(0);
            // The address is the unit name plus building-room, for example "A" + "3-201" =
            // "A3-201". It is inserted into the oe_visitor_pass_content string.
            mContent = getString(R.string.oe_visitor_pass_content, house.getUnit_name()
                    + String.format("%s-%s", house.getBuilding_name(), house.getRoom_name()));
            mTvContent.setText(mContent);
            mBtnShare.setEnabled(true);
        }
    }

    private void share() {
        ShareListener listener = OEHelper.getShareListener();
        // Nothing is shared when no house was found or no listener was set on OEHelper.
        if (mContent == null || listener == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("prineroContent", mContent);
        // The type passed is 0, and the text travels under the "prineroContent" key.
        listener.prineroShare(requireActivity(), 0, params);
    }
}
