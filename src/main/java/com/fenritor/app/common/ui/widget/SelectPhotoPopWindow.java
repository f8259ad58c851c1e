package com.fenritor.app.common.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenritor.app.common.R;

/**
 * Bottom pop-up offering "take a photo" and "choose from album". Showing it dims the activity;
 * the default dismiss listener restores it (a caller that sets its own listener restores it with
 * backgroundAlpha). isSelect tells whether the pop-up was closed by one of the two choices.
 */
public class SelectPhotoPopWindow extends PopupWindow {

    public interface OnItemClickListener {
        void takePicClick();

        void photoAlbumClick();
    }

    private final Activity activity;
    private OnItemClickListener listener;
    private boolean select;

    public SelectPhotoPopWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.common_select_photo_pop_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.common_select_photo_take_tv).setOnClickListener(v -> {
            select = true;
            dismiss();
            if (listener != null) {
                listener.takePicClick();
            }
        });
        view.findViewById(R.id.common_select_photo_album_tv).setOnClickListener(v -> {
            select = true;
            dismiss();
            if (listener != null) {
                listener.photoAlbumClick();
            }
        });
        view.findViewById(R.id.common_select_photo_cancel_tv).setOnClickListener(v -> dismiss());
        setOnDismissListener(() -> backgroundAlpha(activity, 1f));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        select = false;
        backgroundAlpha(activity, 0.5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Sets the activity window's alpha (1 = not dimmed).
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
