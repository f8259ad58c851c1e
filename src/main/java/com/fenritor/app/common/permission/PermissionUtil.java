/*
 * Asks the user for a set of runtime permissions, by default camera and external storage
 * read/write, and reports the outcome through a PermissionListener. A showDialog call first shows
 * an explanation dialog through Policy. Agreeing starts requestPermission, which runs the system
 * requests through RxPermissions, while cancelling reports onDenied. Each permission result is
 * handled as it arrives: a full grant gives onGranted, a plain denial gives onDenied, and a
 * permanent denial opens one EmpowerDialog whose buttons lead to onForeverDenied or
 * onSetPermission. setBackJudge re-checks the whole set later.
 */
package com.fenritor.app.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenritor.app.common.ui.dialog.EmpowerDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtil {
    /**
     * Request code handed to EmpowerDialog.show and exposed through getRequest.
     */
    private final  int SET_REQUEST_CODE = 0x0e2;
    private final PermissionListener mListener;
    private final Context mContext;
    /**
     * Permissions that requestPermission asks for and that every denial callback reports. Their
     * order matters, because onGranted fires only when the granted names match this array element
     * by element.
     */
    public String[] commonPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public PermissionUtil(Context context, PermissionListener permissionListener) {
        this.mContext = context;
        this.mListener = permissionListener;
    }

    //设置申请的权限
    public void setPermissionArr(String[] permission) {
        // Replaces the whole set used by requestPermission, the callbacks and setBackJudge;
        // showDialog() still builds its entries from camera and storage only.
        this.commonPermission = permission;
    }
    public void showDialog(){
        // Only camera and write-storage are checked here, and a storage entry is added when write
        // access is missing, whatever the read state. When both are already held, onGranted is
        // called at once and no dialog appears.
        ArrayList<PermissionPolicy> policies = new ArrayList<>();
        PermissionPolicy cameraPolicy = new PermissionPolicy();
        cameraPolicy.setPermission(Manifest.permission.CAMERA);
        cameraPolicy.setTitle("1.相机权限:");
        cameraPolicy.setDes("报事报修、更新头像等功能使用。");
        cameraPolicy.setIcon(com.fenritor.app.common.R.mipmap.icon_camera_permission);
        cameraPolicy.setRequest(true);
        PermissionPolicy storePolicy = new PermissionPolicy();
        storePolicy.setPermission(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storePolicy.setTitle("2:读写文件权限");
        storePolicy.setDes("报事报修、更新头像等功能使用。");
        storePolicy.setIcon(com.fenritor.app.common.R.mipmap.icon_storage);
        storePolicy.setRequest(true);
        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.CAMERA)) {
            policies.add(cameraPolicy);
        }
        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            policies.add(storePolicy);
        }
        if (policies.size()==0){
            if (mListener != null){
                mListener.onGranted();
            }
            return;
        }
        showPermissionDialog(policies);
    }
    /**
     * Shows the given entries as they are, without checking which permissions are already held.
     */
    public void showDialog(List<PermissionPolicy> policies){
        showPermissionDialog(policies);
    }
    //显示说明对话框
    private void showPermissionDialog( List<PermissionPolicy> policies) {
        Policy.getInstance().showPermissionDesDialog(mContext, policies, true, new Policy.PolicyClick() {
            @Override
            public void policyCancelClick() {
                if (mListener != null) {
                    mListener.onDenied(Arrays.asList(commonPermission), "");
                }
            }

            @Override
            public void policyAgreeClick() {
                requestPermission();
            }
        });
    }

    //申请权限
    private void requestPermission(){
        // Holds the names granted so far, in arrival order. The one-element array below is a
        // mutable flag, since the lambda may only capture effectively final locals.
        final List<String> permissionName = new ArrayList<>();
        final boolean[] foreverDeniedShown = new boolean[1];
        // The context must be an Activity, otherwise the cast throws ClassCastException.
        // requestEach emits one result per requested name, and errors are only printed.
        new RxPermissions((Activity) mContext).requestEach(commonPermission).subscribe(permission -> {
            if (permission.granted) {
                permissionName.add(permission.name);
                if (mListener != null) {
                    // Example: with the default three permissions, onGranted fires only on the
                    // third grant. If any one is denied, the list never equals the array and
                    // onGranted is not called.
                    if (Arrays.equals(permissionName.toArray(), commonPermission)) {
                        mListener.onGranted();
                    }
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied without a permanent refusal: the listener receives the whole permission
                // set, not just this name, and this can run once for each such denial in one
                // request.
                Log.d("PermissionUtil", permission.name + " is denied. More info should be provided.");
                mListener.onDenied(Arrays.asList(commonPermission), "");
            } else {
                // Permanent denial: lists every permission still missing, not just the one that
                // reached this branch. READ_EXTERNAL_STORAGE and unlisted names add nothing.
                StringBuilder permissions = new StringBuilder();
                for (String strPermission : commonPermission) {
                    switch (strPermission) {
                        case Manifest.permission.CAMERA:
                            if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.CAMERA)) {
                                permissions.append("相机、");
                            }
                            break;
                        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                            if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                permissions.append("读写文件、");
                            }
                            break;
                        case Manifest.permission.READ_PHONE_STATE:
                            if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.READ_PHONE_STATE)) {
                                permissions.append("设备信息、");
                            }
                            break;
                        case Manifest.permission.ACCESS_FINE_LOCATION:
                            if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                permissions.append("定位、");
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Drops the trailing separator, e.g. camera and storage missing gives 相机、读写文件、 and
                // then 相机、读写文件. An empty list falls back to 相关 so the message still forms a
                // sentence.
                if (permissions.length() > 0) {
                    permissions.delete(permissions.length() - 1, permissions.length());
                } else {
                    permissions.append("相关");
                }
                // Only one dialog is shown per request, however many permissions are permanently denied.
                if (foreverDeniedShown[0]) {
                    return;
                }
                foreverDeniedShown[0] = true;
                EmpowerDialog empowerDialog = new EmpowerDialog();
                String mMessage = String.format("您已拒绝使用%s权限，如需使用该功能，请点击设置在权限管理界面打开相应权限", permissions);
                // Cancel reports onForeverDenied with the full set; the settings button reports
                // onSetPermission.
                empowerDialog.show(mContext, mMessage, SET_REQUEST_CODE, new EmpowerDialog.DialogOnClickListener() {
                    @Override
                    public void cancel() {
                        mListener.onForeverDenied(Arrays.asList(commonPermission), "");
                    }

                    @Override
                    public void onSetClick() {
                        mListener.onSetPermission("");
                    }
                });
            }


        }, Throwable::printStackTrace);
    }

    /**
     * Checks the whole current set in one call to Policy. Any missing permission yields onDenied
     * with a reminder text, otherwise onGranted.
     */
    public void setBackJudge() {
        if (!Policy.getInstance().hasPermission(mContext, commonPermission)) {
            if (mListener != null) {
                mListener.onDenied(Arrays.asList(commonPermission), "权限还没有打开");
            }
        } else {
            if (mListener != null) {
                mListener.onGranted();
            }
        }
    }

    /**
     * Returns the same code that was passed to EmpowerDialog.show.
     */
    public int getRequest() {
        return SET_REQUEST_CODE;
    }
}
