/*
 * Decides whether to explain permissions before they are requested, using a lazily created
 * singleton. Below Android M it reports agreement at once. Otherwise it keeps the PermissionPolicy
 * rows that have any permission not granted and, when superHide is true, shows a bottom dialog
 * listing them. The dialog's two buttons each report to PolicyClick and close it. With nothing
 * missing, or superHide false, it reports agreement without a dialog.
 */
package com.fenritor.app.common.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.LayoutPolicyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例
 * 权限申请说明
 */
public class Policy {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static Policy instance = null;
    public static final String TITLE = "应用需要下列权限才可以正常使用";

    private Policy() {

    }

    public static Policy getInstance() {
        if (instance == null) {
            synchronized (Policy.class) {
                if (instance == null) {
                    instance = new Policy();
                }
            }
        }
        return instance;
    }

    /**
     * 有未授予的权限且superHide为true时显示说明框，否则直接走同意
     */
    public void showPermissionDesDialog(Context context, List<PermissionPolicy> listRequest,
                                        boolean superHide,
                                        PolicyClick policyClick) {
        // Before API 23 permissions are granted at install, so there is nothing to explain.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (policyClick != null) {
                policyClick.policyAgreeClick();
            }
            return;
        }
        List<PermissionPolicy> listDiff = new ArrayList<>();
        // A row goes in when any of its permissions is missing: a row with camera granted and
        // audio denied is listed.
        for (int i = 0; i < listRequest.size(); i += 1) {
            if (!hasPermission(context, listRequest.get(i).getPermission())) {
                listDiff.add(listRequest.get(i));
            }
        }
        // superHide false skips the dialog even when rows are missing and goes straight to
        // agreement.
        if (listDiff.size() == 0 || !superHide) {
            if (policyClick != null) {
                policyClick.policyAgreeClick();
            }
            return;
        }
        // If show throws, for example on a context that cannot hold a window, the error is logged
        // and PolicyClick gets neither call.
        try {
            Dialog dialog = new PolicyDialog(context, listDiff, policyClick);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("PolicyDialog", e.toString());
        }
    }

    public boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission not granted; an empty argument list gives true.
     */
    public boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static class PolicyDialog extends AlertDialog {

        private final Context context;
        private final List<PermissionPolicy> listRequest;
        private final PolicyClick policyClick;

        public PolicyDialog(@NonNull Context context, List<PermissionPolicy> listRequest,
                            PolicyClick policyClick) {
            super(context);
            this.context = context;
            this.listRequest = listRequest;
            this.policyClick = policyClick;
            init();
        }

        private void init() {
            // Neither an outside touch nor the back key closes the dialog, so it only closes
            // through one of the two buttons, each of which reports to PolicyClick.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // A ColorDrawable with no color is transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable());
                final int dp30 = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                // The bottom padding lifts the dialog dp_30 above the screen's lower edge.
                window.getDecorView().setPadding(0, 0, 0, dp30);
            }
            // Inflated with no parent; setView at the end attaches it to the dialog.
            LayoutPolicyBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.layout_policy,
                            null, false);
            binding.tvTitle.setText(TITLE);
            binding.rvList.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            binding.rvList.setAdapter(new PolicyAdapter(context, listRequest));

            // The callback runs before dismiss, so it sees the dialog still showing.
            binding.tvCancel.setOnClickListener(v -> {
                if (policyClick != null) {
                    policyClick.policyCancelClick();
                }
                dismiss();
            });
            binding.tvRequest.setOnClickListener(v -> {
                if (policyClick != null) {
                    policyClick.policyAgreeClick();
                }
                dismiss();
            });
            // Runs from the constructor, so the view is set before show.
            setView(binding.getRoot());
        }
    }

    /**
     * Gets one call per button press in the dialog, or policyAgreeClick directly when no dialog is
     * needed.
     */
    public interface PolicyClick {

        void policyAgreeClick();

        void policyCancelClick();

    }

}
