/*
 * Builds a bottom-anchored dialog that cannot be cancelled, from the shared privacy-term layout
 * with the service-term title and text swapped in. Taps on the reject and agree views go to one
 * optional listener. The constructor does all setup, so the listener can be attached afterwards
 * through the chainable setter. Taps made while no listener is set do nothing.
 */
package com.fenritor.app.pmc.user.core.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenritor.app.pmc.user.R;

/**
 * Bottom dialog that asks a new user to accept the service terms, and reports the choice to the
 * listener. It shares the layout of PrivacyTermView.
 */
public class ServiceTermView extends AlertDialog implements View.OnClickListener {

    TextView tvReject;
    TextView tvAgree;

    public ServiceTermView(@NonNull Context context) {
        super(context, 0);
        initView();
    }

    private void initView() {
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A ColorDrawable with no color set is transparent, so only the inflated layout's own
            // background shows around the content.
            window.setBackgroundDrawable(new ColorDrawable());
        }
        // The view is inflated with a null parent, so its root layout params are not resolved
        // against a container; the dialog's window hosts it once setView hands it over.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_privacy_term, null);
        setView(view);
        // Only the two buttons close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        ((TextView) view.findViewById(R.id.privacy_title)).setText(R.string.user_service_term_title);
        ((TextView) view.findViewById(R.id.privacy_content_tv)).setText(R.string.user_service_term_content);
        tvReject = view.findViewById(R.id.tv_reject);
        tvAgree = view.findViewById(R.id.tv_agree);
        tvReject.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }

    /**
     * Neither button dismisses the dialog here; the listener must close it.
     */
    @Override
    public void onClick(View view) {
        // With no listener a tap does nothing, and since the dialog cannot be cancelled it stays
        // on screen.
        if (onClickBottomListener == null) {
            return;
        }
        // Only these two ids are handled; a click from any other view falls through both branches.
        if (view.getId() == R.id.tv_reject) {
            onClickBottomListener.onNegtiveClick();
        } else if (view.getId() == R.id.tv_agree) {
            onClickBottomListener.onPositiveClick();
        }
    }

    /**
     * Returns this so setup chains, e.g. new
     * ServiceTermView(ctx).setOnClickBottomListener(l).show(). A later call replaces the earlier
     * listener, and passing null turns the buttons off.
     */
    public ServiceTermView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Public, so it can also be assigned directly without the setter.
     */
    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
