/*
 * Shows a full-width popup with a text message and one action view, and dims the host activity
 * when it is shown at a location. The constructor inflates the layout, binds the views and sizes
 * the window. setContent fills in the message, and setOnItemClickListener supplies the callback
 * for the action tap. The dismiss listener always sets the activity window alpha back to 1,
 * undoing the 0.5 that showAtLocation applies.
 */
package com.fenritor.app.pmc.main.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenritor.app.pmc.main.R;

public class MessPopup extends PopupWindow {

    private static final String TAG = "AnswerPopup";
    private final View view;
    TextView tv_content;
    private OnItemClickListener mListener;


    private Activity context;

    /**
     * No listener is passed at construction, so a tap on the action view does nothing until this
     * is called.
     */
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public MessPopup(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取布局
        view = inflater.inflate(R.layout.mess_popup_window, null);
        this.context = context;
        //初始化控件
        initView();

        initPopWindow();
    }


    ///初始化控件
    private void initView() {

        tv_content = view.findViewById(R.id.tv_content);
        TextView tv_ck = view.findViewById(R.id.tv_ck);

        //TV点击事件
        tv_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.answerClick();
                }

            }
        });
    }


    /**
     * This works any time after construction because initView has already bound tv_content.
     */
    public void setContent(String msg) {
        tv_content.setText(msg);
    }

    private void initPopWindow() {
        setContentView(view);
        WindowManager manager = this.context.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // The width is read once, in pixels, from the default display, so the popup spans the
        // screen as it was when the popup was built.
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // This literal has no alpha byte, which makes the popup background transparent.
        ColorDrawable sd = new ColorDrawable(0xf8f9fb);
        setBackgroundDrawable(sd);
        backgroundAlpha(context, .5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * This alters the activity's window, not the popup: alpha 0.5 dims it and 1 restores it.
     * setAttributes must be called for the new value to take effect.
     */
    public void backgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // When the activity is null or finishing, showing is skipped entirely, so nothing is
        // attached to a window that is going away and the call simply returns.
        if (context != null && !context.isFinishing()) {
            ColorDrawable sd = new ColorDrawable(0xf8f9fb);
            setBackgroundDrawable(sd);
            backgroundAlpha(context, 1f);
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 回调接口
     */
    public interface OnItemClickListener {
        /**
         * The callback takes no arguments, so a listener that wants to dismiss the popup must keep
         * its own reference to it.
         */
        void answerClick();
    }


}
