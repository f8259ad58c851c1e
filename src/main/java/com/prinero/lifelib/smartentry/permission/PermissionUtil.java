/*
 * Asks for a set of runtime permissions in two stages and reports the outcome to a
 * PermissionListener. showDialog first lists what is missing in Policy's explanation dialog.
 * Agreeing there calls requestPermission, which requests every entry of commonPermission through
 * RxPermissions. Granting all of them reports onGranted, the first plain denial reports onDenied,
 * and a never-ask-again denial opens EmpowerDialog to send the user to settings. setBackJudge
 * re-checks the grant state afterwards.
 */
package com.prinero.lifelib.smartentry.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.prinero.lifelib.smartentry.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtil {
    private final Context mContext;
    private final PermissionListener mListener;
    /**
     * Request code handed to EmpowerDialog for the settings screen and returned by getRequest.
     */
    private final int SET_REQUEST_CODE = 0x00E2;
    // 通用权限数组
    public String[] commonPermission = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public PermissionUtil(Context context, PermissionListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }


    /**
     * Replaces the whole array used by requestPermission, setBackJudge and the callbacks; the
     * entries built in showDialog() stay fixed to camera and storage.
     */
    public void setPermissionArr(String[] permissArr) {
        this.commonPermission = permissArr;
    }

    // 相机与读写文件权限描述
    public void showDialog() {
        // Builds one entry for camera and one for both storage permissions. Each entry is listed
        // only if its permission is missing, and storage is judged by WRITE_EXTERNAL_STORAGE
        // alone.
        ArrayList<PermissionPolicy> listRequest = new ArrayList<>();
        PermissionPolicy hotCall = new PermissionPolicy();
        hotCall.setPermission(Manifest.permission.CAMERA);
        hotCall.setTitle("1.相机权限:");
        hotCall.setDes("报事报修、更新头像等功能使用。");
        hotCall.setIcon(R.drawable.icon_camera_permission);
        hotCall.setRequest(true);
        PermissionPolicy storageReadWrite = new PermissionPolicy();
        storageReadWrite.setPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        storageReadWrite.setTitle("2:读写文件权限");
        storageReadWrite.setDes("报事报修、更新头像等功能使用。");
        storageReadWrite.setIcon(R.drawable.icon_storage);
        storageReadWrite.setRequest(true);

        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.CAMERA)) {
            listRequest.add(hotCall);
        }

        if (!Policy.getInstance().hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            listRequest.add(storageReadWrite);
        }

        // With nothing missing, onGranted is reported at once and no dialog appears.
        if (listRequest.size() == 0) {
            if (mListener != null) mListener.onGranted();
            return;
        }
        showPermissionDialog(listRequest);
    }

    /**
     * 显示dialog
     */
    public void showDialog(ArrayList<PermissionPolicy> listRequest) {
        // Uses caller-supplied entries and does not check grants first; Policy still skips the
        // dialog when every entry is already granted.
        showPermissionDialog(listRequest);
    }


    /**
     * 显示权限dialog
     */
    private void showPermissionDialog(ArrayList<PermissionPolicy> listRequest) {
        // superHide is true, so Policy shows its dialog when something is missing. Cancelling
        // reports onDenied for the whole commonPermission array with an empty description.
        Policy.getInstance().showPermissionDesDialog(mContext, listRequest, true,
                new Policy.PolicyClick() {
                    @Override
                    public void policyCancelClick() {
                        if (mListener != null)
                            mListener.onDenied(Arrays.asList(commonPermission), "");
                    }

                    @Override
                    public void policyAgreeClick() {
                        requestPermission();
                    }
                });

    }

    /***
     * 请求权限   同意申请权限
     */
    @SuppressLint({"CheckResult"})
    private void requestPermission() {
        // requestEach emits one result per permission. Granted names collect in permissionRequest.
        // deniedHandled is an array so the lambda can change it, and it keeps one request from
        // reporting more than one denial.
        final List<String> permissionRequest = new ArrayList<>();
        final boolean[] deniedHandled = {false};
        new RxPermissions((Activity) mContext)
                .requestEach(commonPermission)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        permissionRequest.add(permission.name);
                        // onGranted fires only once the collected names match commonPermission
                        // element by element in order, e.g. after CAMERA, READ and WRITE are all
                        // granted.
                        if (mListener != null && Arrays.equals(permissionRequest.toArray(), commonPermission)) {
                            mListener.onGranted();
                        }
                    } else if (deniedHandled[0]) {
                        // A denial has already been reported for this request
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // A rationale is allowed, which means the user simply declined, so only
                        // onDenied is reported.
                        deniedHandled[0] = true;
                        // Denied permission without ask never again
                        Log.d("PermissionUtil", permission.name + " is denied. More info should be provided.");
                        if (mListener != null)
                            mListener.onDenied(Arrays.asList(commonPermission), "");
                    } else {
                        // No rationale means the user chose never to ask again, so only the
                        // settings screen can grant it.
                        deniedHandled[0] = true;
                        // Denied permission with ask never again
                        // Need to go to the settings
                        StringBuilder message = new StringBuilder();
                        // Builds a label list from commonPermission. WRITE_EXTERNAL_STORAGE and
                        // unlisted permissions add nothing, so the default array yields 相机、读写文件、.
                        for (String s : commonPermission) {
                            switch (s) {
                                case Manifest.permission.CAMERA:
                                    message.append("相机、");
                                    break;
                                case Manifest.permission.READ_EXTERNAL_STORAGE:
                                    message.append("读写文件、");
                                    break;
                                case Manifest.permission.READ_PHONE_STATE:
                                    message.append("设备信息、");
                                    break;
                                case Manifest.permission.ACCESS_FINE_LOCATION:
                                    message.append("定位、");
                                    break;
                            }
                        }
                        // Deletes the trailing separator, leaving 相机、读写文件; if nothing matched, the
                        // generic 相关 is used instead.
                        if (message.length() > 0) {
                            message.delete(message.length() - 1, message.length());
                        } else {
                            message.append("相关");
                        }
                        EmpowerDialog mDialog = new EmpowerDialog();
                        String showInfo = String.format("您已拒绝使用%s权限，如需使用该功能，请点击设置在权限管理界面打开相应权限", message);
                        // Tapping settings reports onSetPermission; cancelling reports
                        // onForeverDenied with the whole array.
                        mDialog.show(mContext, showInfo, SET_REQUEST_CODE, new EmpowerDialog.DialogOnClickListener() {
                            @Override
                            public void onSetClick() {
                                mListener.onSetPermission("");
                            }

                            @Override
                            public void cancel() {
                                mListener.onForeverDenied(Arrays.asList(commonPermission), "");
                            }
                        });
                    }
                }, throwable -> {
                    // Errors from the permission stream are only printed and no listener callback
                    // follows.
                    throwable.printStackTrace();
                });
    }

    /**
     * 返回时判断
     */
    public void setBackJudge() {
        // Checks all of commonPermission at once: any missing one reports onDenied with a fixed
        // message, otherwise onGranted.
        if (!Policy.getInstance().hasPermission(mContext, commonPermission)) {
            if (mListener != null)
                mListener.onDenied(Arrays.asList(commonPermission), "权限还没有打开");
        } else {
            if (mListener != null) mListener.onGranted();
        }
    }

    public int getRequest() {
        return this.SET_REQUEST_CODE;
    }
}
