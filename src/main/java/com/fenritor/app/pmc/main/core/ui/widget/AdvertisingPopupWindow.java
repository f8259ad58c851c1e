/*
 * Shows a full-width popup holding one image and an optional caption, and dims the host activity
 * while it is open. The constructor inflates the layout, wires the close and image taps, then
 * sizes the window to the display width. setAdvertising fills the popup afterwards. A tap on the
 * image goes to the IvClickListener, which receives the popup itself so it can dismiss it.
 * showAtLocation lowers the activity window alpha to 0.5 and the dismiss listener puts it back to
 * 1, so each shown popup must be dismissed for the screen to return to normal.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.pmc.main.R;

public class AdvertisingPopupWindow extends PopupWindow {
    ImageView iv_gg;
    private static final String TAG = "AnswerPopup";
    private final View view;
    TextView tv_gg;
    private IvClickListener mListener;



    /**
     * Host activity. Its WindowManager gives the display width, and backgroundAlpha changes the
     * alpha of its window.
     */
    private Activity context;

    public void setOnIvClickListener(IvClickListener mListener) {
        this.mListener = mListener;
    }

    public AdvertisingPopupWindow(Activity context, IvClickListener mListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //获取布局
        view = inflater.inflate(R.layout.advertsing_popup, null);
        this.context = context;
        //初始化控件
        initView();

        initPopWindow();

        // This is assigned after initView, which still works because the click handler reads
        // mListener when the tap happens, not when the handler is installed.
        this.mListener = mListener;
    }


    ///初始化控件
    private void initView() {

        iv_gg = view.findViewById(R.id.iv_gg);
        tv_gg = view.findViewById(R.id.tv_gg);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //点击事件
        iv_gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onIvClick(AdvertisingPopupWindow.this);
                }
            }
        });
    }


    private void initPopWindow() {
        setContentView(view);
        WindowManager manager = this.context.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // The width is read once, at construction, as the default display's width in pixels, so a
        // later rotation does not resize the popup.
        setWidth(dm.widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // With focusable and outside-touchable both set, a touch outside the popup dismisses it,
        // and that fires the dismiss listener below, which restores full alpha.
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(context, 1f);
            }
        });

    }

    /**
     * Passing a Fragment ties the Glide request to that fragment's lifecycle. CenterCrop runs
     * before RoundedCorners, so the 30-pixel rounding applies to the cropped image. Only flag 1
     * shows the caption. A value of 0, or any other value, hides it with GONE, so it takes no
     * space in the layout.
     */
    public void setAdvertising(String url, Fragment context, int flag) {
        RequestOptions requestOptions =
                new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(30) ));

        Glide.with(context).load(HttpUrlUtil.getImageServerUrl(url)).apply(requestOptions).into(iv_gg);
        if (flag == 1){
            tv_gg.setVisibility(View.VISIBLE);
        }else {
            tv_gg.setVisibility(View.GONE);
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // This color literal has zero in its alpha byte, so the popup background is fully
        // transparent.
        ColorDrawable sd = new ColorDrawable(0xf8f9fb);

        setBackgroundDrawable(sd);
        backgroundAlpha(context, .5f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * This changes the whole activity window, not the popup: 0.5 dims the content and 1 restores
     * it. FLAG_DIM_BEHIND is added on every call, and setAttributes must write the attributes back
     * for the new alpha to apply.
     */
    public void backgroundAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        ColorDrawable sd = new ColorDrawable(0xf8f9fb);
        setBackgroundDrawable(sd);
        // The drop-down path keeps the activity at full alpha, so only showAtLocation dims it.
        backgroundAlpha(context, 1f);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 回调接口
     */
    public interface IvClickListener {
        void onIvClick(AdvertisingPopupWindow answerPopup);
    }


}
