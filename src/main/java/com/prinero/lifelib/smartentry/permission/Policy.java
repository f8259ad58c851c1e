/*
 * Process-wide singleton that decides whether to show a bottom-anchored dialog explaining
 * requested permissions, and provides the permission checks PermissionUtil uses.
 * showPermissionDesDialog either calls policyAgreeClick directly or shows PolicyDialog. That
 * dialog's two buttons report agree or cancel and then dismiss it. Because the object is a
 * singleton, the title set through setTitle is shared by every caller.
 */
package com.prinero.lifelib.smartentry.permission;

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

import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.databinding.LayoutPolicy1Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * 单例
 * 权限申请
 */
public class Policy {
    private volatile static Policy instance = null;
    public static final String TITLE = "应用需要下列权限才可以正常使用";
    private String title = TITLE;

    private Policy() {

    }

    /**
     * Double-checked locking. Because instance is volatile, a thread that sees it non-null also
     * sees a fully constructed object.
     */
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

    public void setTitle(String t) {
        this.title = t;
    }

    public String getTitle() {
        return title;
    }

    public void showPermissionDesDialog(Context context, List<PermissionPolicy> listRequest,
                                        boolean superHide,
                                        PolicyClick policyClick) {
        // Below Android 6.0 permissions are granted at install, so agreement is reported without
        // asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (policyClick != null) {
                policyClick.policyAgreeClick();
            }
            return;
        }
        List<PermissionPolicy> listDiff = new ArrayList<>();

        // Collects the entries not yet granted; with none left, agreement is reported straight
        // away.
        for (int i = 0; i < listRequest.size(); i += 1) {
            if (!hasPermission(context, listRequest.get(i).getPermission())) {
                listDiff.add(listRequest.get(i));
            }
        }

        if (listDiff.size() == 0) {

            if (policyClick != null) {
                policyClick.policyAgreeClick();
            }
            return;
        }
        // With superHide false the dialog is skipped, and agreement is reported even when
        // something is missing.
        if (!superHide) {
            if (policyClick != null) {
                policyClick.policyAgreeClick();
            }
            return;
        }
        try {
            // The dialog lists every entry passed in, not only those in listDiff. If building or
            // showing it throws, the error is logged and neither callback runs.
            Dialog dialog = new PolicyDialog(context, listRequest, policyClick);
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
     * Returns true only if every permission is granted; an empty argument list returns true.
     */
    public boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads a boolean flag from the private "rule" preferences, giving false when the key is
     * absent.
     */
    public boolean getString(Context context, String key) {
        return context.getSharedPreferences("rule", Context.MODE_PRIVATE).getBoolean(key, false);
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
            // Neither back nor an outside tap closes the dialog, so only its two buttons end it.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // A ColorDrawable with no color is transparent, so the inflated layout supplies
                // the visible background. The decor padding lifts the layout dp_30 above the
                // bottom edge.
                window.setBackgroundDrawable(new ColorDrawable());
                final int dp30 = context.getResources().getDimensionPixelSize(R.dimen.dp_30);
                window.getDecorView().setPadding(0, 0, 0, dp30);
            }
            LayoutPolicy1Binding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.layout_policy1,
                            null, false);
            PolicyAdapter adapter = new PolicyAdapter(context, listRequest);
            binding.rvList.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            binding.rvList.setAdapter(adapter);

            // Each button reports through policyClick before dismissing. A request started in
            // policyAgreeClick therefore begins while this dialog is still open.
            binding.tvCancel.setOnClickListener(v -> {
                policyClick.policyCancelClick();
                dismiss();
            });
            binding.tvRequest.setOnClickListener(v -> {

                if (policyClick != null) {
                    policyClick.policyAgreeClick();
                }
                dismiss();

            });
            setView(binding.getRoot());
        }
    }


    public interface PolicyClick {

        void policyAgreeClick();

        void policyCancelClick();

    }

}
