/*
 * Shows a floating message view in a system overlay window and returns a handle that removes it on
 * demand or after a delay. The builder collects an enter-button click listener, a dismiss listener
 * and a keep time. show() inflates the layout and adds it through the application's WindowManager,
 * then copies the view, its holder and the dismiss listener into a CallMessageManager. The manager
 * posts its own close task on the Utils.getUIHandler() handler, and dismiss() runs the listener,
 * detaches the view and cancels that task.
 */
package com.talleno.cchenglib.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talleno.cchenglib.R;
import com.talleno.cchenglib.listener.OnDismissListener;
import com.talleno.oeastn.utils.Utils;

public class CallMessageBuilder {

    public static CallMessageBuilder newInstance() {
        return new CallMessageBuilder();
    }


    /**
     * Milliseconds passed to postDelayed, so the default closes the view after 2 seconds.
     */
    long mKeepTime = 2000;
    View.OnClickListener mEnterListener = null;
    OnDismissListener mDismissionListener = null;

    /**
     * Holder of the most recently inflated view; createView() replaces it, so each show() call
     * wires the view it just made.
     */
    ViewHolder mViewHolder;

    public CallMessageManager show(Context context) {
        View view = createView(context);
        // Depends on createView() having set mViewHolder on the line above; a null listener leaves
        // the button without a click handler.
        mViewHolder.mTvEnter.setOnClickListener(mEnterListener);
        //窗口管理器
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams wl = new WindowManager.LayoutParams();

        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving full width and content
        // height.
        wl.width = -1;  //宽高可以设置具体大小 也可以像我用一样 MATCH_PARENT
        wl.height = -2;

        wl.type = WindowManager.LayoutParams.TYPE_PHONE;
        wl.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input stays with the window underneath.
        wl.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wl.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        wl.x = 0;
        wl.windowAnimations = android.R.style.Animation_Toast;

        windowManager.addView(view, wl);




        CallMessageManager result = new CallMessageManager();
        result.windowManager = windowManager;
        result.showContent = view;
        result.viewHolder = mViewHolder;
        result.dismissListener = mDismissionListener;
        // The countdown starts only once the view has been added to the window.
        result.setDelayClose(mKeepTime);
        return result;

    }

    public CallMessageBuilder setEnterListener(View.OnClickListener enterListener) {
        this.mEnterListener = enterListener;
        return this;
    }

    public CallMessageBuilder setDismissListener(OnDismissListener dismissionListener) {
        mDismissionListener = dismissionListener;
        return this;
    }

    public CallMessageBuilder setKeepTime(long keepTime) {
        this.mKeepTime = keepTime;
        return this;
    }

    private View createView(Context context) {
        // Inflated with a null parent because the window manager, not a view group, supplies the
        // layout params.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_calling_dialog, null);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
        this.mViewHolder = viewHolder;


        return view;
    }

    static class ViewHolder {

        TextView mTvTitle;
        TextView mTvEnter;
        ImageView mIvShowPic;

        ViewHolder(View view) {
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvEnter = view.findViewById(R.id.tv_enter);
            mIvShowPic = view.findViewById(R.id.iv_show_pic);
        }
    }

    public static class CallMessageManager {
        private WindowManager windowManager;

        private View showContent;

        private ViewHolder viewHolder;
        private OnDismissListener dismissListener;


        public void dismiss() {
            if (dismissListener != null) dismissListener.onDimiss();
            // The null guard makes a second dismiss skip removal, for example when the delayed
            // task runs after a manual dismiss.
            if (showContent != null) windowManager.removeViewImmediate(showContent);
            // Cancels the pending close so that a manual dismiss is not repeated later by the
            // timer.
            Utils.getUIHandler().removeCallbacks(delayTask);

            dismissListener = null;
            viewHolder = null;
            windowManager = null;
            showContent = null;
        }

        public void setDelayClose(long time) {
            Utils.getUIHandler().postDelayed(delayTask, time);
        }

        private Runnable delayTask = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };

    }
}
