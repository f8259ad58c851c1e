/*
 * Shows a screen with an open-door button that leads to OpenDoorActivity once location access is
 * settled. On click it builds a policy list holding only the fine-location entry, and only when
 * that permission is missing. An empty list starts the activity at once. Otherwise PermissionUtil
 * receives the full `permission` array plus the policy list, and its onGranted callback starts the
 * same activity.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;

import java.util.ArrayList;

public class OpenDoorFragment extends Fragment {
    /**
     * Set handed to PermissionUtil when a dialog is needed; only ACCESS_FINE_LOCATION also gets a
     * PermissionPolicy with title and description below.
     */
    String[] permission = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView =  LayoutInflater.from(getActivity()).
                inflate(R.layout.fragment_open_door, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnOpenDoor= view.findViewById(R.id.btn_open_door);
        btnOpenDoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PermissionPolicy> policies = new ArrayList<>();
                // 权限参考
                PermissionPolicy permissionPolicy = new PermissionPolicy();
                permissionPolicy.setPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                permissionPolicy.setTitle("1.定位手机权限：");
                permissionPolicy.setDes("需要读取您当前位置和小区信息，给您推送门禁数据，用于开门。");
                // The policy is added only when location is not yet granted, so the list ends up
                // with zero or one entry.
                if(!Policy.getInstance().hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)){
                    policies.add(permissionPolicy);
                }

                // An empty list means location is already granted; the other four entries of
                // `permission` are not checked on this path.
                if(policies.size()==0){
                    startActivity(new Intent(getActivity(), OpenDoorActivity.class));
                    return;
                }

                // The listener repeats the same launch as the direct path, so both routes end in
                // OpenDoorActivity.
                PermissionUtil permissionUtil = new PermissionUtil(requireActivity(), new PermissionQuestListener() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getActivity(), OpenDoorActivity.class));
                    }
                });
                permissionUtil.setPermissionArr(permission);
                permissionUtil.showDialog(policies);
            }
        });
    }

}
