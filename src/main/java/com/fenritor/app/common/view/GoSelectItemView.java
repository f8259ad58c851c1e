/*
 * Builds a settings-style row from XML attributes: an optional title icon, a title with an
 * optional required marker, a content text with a hint, and a trailing go icon. The three-argument
 * constructor reads every attribute in init, inflates the data-binding layout into this
 * LinearLayout and applies the values once. Later changes go through the public setters, which
 * write straight to the bound views. binding is assigned during construction, so the setters and
 * getters can be called any time after the view exists.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.GoSelectItemViewLayoutBinding;

public class GoSelectItemView extends LinearLayout {

    private final Context mContext;

    /**
     * Holds the inflated row. It is set once in init, and every setter and getter goes through it.
     */
    private GoSelectItemViewLayoutBinding binding;

    public GoSelectItemView(Context context) {
        this(context, null);
    }

    public GoSelectItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoSelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.GoSelectItemView);
        // 左右默认padding
        int defP = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
        int defTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.sp_14);
        float defIconSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_24);
        float defGoIconSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);

        // Start and end padding each default to dp_20. They are applied to the inner layout, not
        // to this view, so this view's own padding stays untouched.
        float TAGpStart = typedArray.getDimension(R.styleable.GoSelectItemView_pStart, defP);
        float TAGpEnd = typedArray.getDimension(R.styleable.GoSelectItemView_pEnd, defP);

        // title icon
        Drawable TAGiconSrc = typedArray.getDrawable(R.styleable.GoSelectItemView_title_iv_src);
        float TAGiconW = typedArray.getDimension(R.styleable.GoSelectItemView_title_iv_width, defIconSize);
        float TAGiconH = typedArray.getDimension(R.styleable.GoSelectItemView_title_iv_height, defIconSize);
        String TAGtitleText = typedArray.getString(R.styleable.GoSelectItemView_title_text);
        float TAGtitleMarginStart = typedArray.getDimension(R.styleable.GoSelectItemView_title_text_marginStart,
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
        int TAGtitleTextColor = typedArray.getColor(R.styleable.GoSelectItemView_title_text_color, ContextCompat.getColor(mContext, R.color.text_color));
        float TAGtitleTextSize = typedArray.getDimension(R.styleable.GoSelectItemView_title_text_size, defTextSize);
        // Title style 0 is normal, 1 bold and 2 italic. The default of 1 makes titles bold unless
        // the XML says otherwise, and any other number keeps the layout's typeface.
        int TAGtitleStyle = typedArray.getInt(R.styleable.GoSelectItemView_title_text_style, 1);
        boolean TAGrequriedVisibility = typedArray.getBoolean(R.styleable.GoSelectItemView_required, false);
        // content text
        String TAGcontentText = typedArray.getString(R.styleable.GoSelectItemView_content_text);
        int TAGcontentTextColor = typedArray.getColor(R.styleable.GoSelectItemView_content_text_color, ContextCompat.getColor(mContext, R.color.text_color));
        float TAGcontentTextSize = typedArray.getDimension(R.styleable.GoSelectItemView_content_text_size, defTextSize);
        float TAGcontentMarginStart = typedArray.getDimension(R.styleable.GoSelectItemView_content_marginStart,
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_44));
        float TAGcontentMarginEnd = typedArray.getDimension(R.styleable.GoSelectItemView_content_marginEnd,
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_16));
        String TAGhintText = typedArray.getString(R.styleable.GoSelectItemView_content_hint_text);
        // Content gravity 0, the default, is start and vertically centred; 1 is centred and 2 is
        // end. Other values keep the layout's gravity.
        int TAGcontentGravity = typedArray.getInt(R.styleable.GoSelectItemView_content_gravity, 0);

        // go_icon
        int TAGgoIconVisibility = typedArray.getInt(R.styleable.GoSelectItemView_go_iv_visibility, View.VISIBLE);
        Drawable goIconSrc = typedArray.getDrawable(R.styleable.GoSelectItemView_go_iv_src);
        float goIconW = typedArray.getDimension(R.styleable.GoSelectItemView_go_iv_width, defGoIconSize);
        float goIconH = typedArray.getDimension(R.styleable.GoSelectItemView_go_iv_height, defGoIconSize);
        typedArray.recycle();

        // Inflating with attachToRoot true adds the layout as a child of this view. The attribute
        // values are applied after this, since the bound views only exist from here on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.go_select_item_view_layout, this, true);

        // 左右padding
        binding.itemViewLayout.setPadding((int) TAGpStart, 0, (int) TAGpEnd, 0);
        // title 图片
        if (TAGiconSrc != null) {
            binding.itemViewTitleIv.setVisibility(VISIBLE);
            binding.itemViewTitleIv.setImageDrawable(TAGiconSrc);
            // This cast requires the icon's parent in the layout to be a LinearLayout. Float
            // pixels are truncated to int, so 24.9 px becomes 24.
            LinearLayout.LayoutParams lp = (LayoutParams) binding.itemViewTitleIv.getLayoutParams();
            lp.width = (int) TAGiconW;
            lp.height = (int) TAGiconH;
            binding.itemViewTitleIv.setLayoutParams(lp);
            LinearLayout.LayoutParams tlp = (LayoutParams) binding.itemViewTitleTv.getLayoutParams();
            tlp.setMarginStart((int) TAGtitleMarginStart); // 设置与图片的间距
            binding.itemViewTitleTv.setLayoutParams(tlp);
        } else binding.itemViewTitleIv.setVisibility(GONE);

        // title文字
        if (TAGtitleStyle == 0) binding.itemViewTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        else if (TAGtitleStyle == 1) binding.itemViewTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        else if (TAGtitleStyle == 2) binding.itemViewTitleTv.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        binding.itemViewTitleTv.setText(TAGtitleText);
        binding.itemViewTitleTv.setTextColor(TAGtitleTextColor);
        // COMPLEX_UNIT_PX is needed because getDimension has already converted sp to pixels; the
        // plain setTextSize would treat the number as sp and scale it a second time.
        binding.itemViewTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TAGtitleTextSize);
        // 是否必填
        if (TAGrequriedVisibility) binding.itemRequiredTv.setVisibility(View.VISIBLE);
        else binding.itemRequiredTv.setVisibility(View.GONE);

        // 内容
        binding.itemViewContentTv.setText(TAGcontentText);
        binding.itemViewContentTv.setTextColor(TAGcontentTextColor);
        binding.itemViewContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, TAGcontentTextSize);
        LinearLayout.LayoutParams clp = (LayoutParams) binding.itemViewContentTv.getLayoutParams();
        clp.setMarginStart((int) TAGcontentMarginStart);
        clp.setMarginEnd((int) TAGcontentMarginEnd);
        binding.itemViewContentTv.setHint(TAGhintText);
        binding.itemViewContentTv.setLayoutParams(clp);
        if (TAGcontentGravity == 0) binding.itemViewContentTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        else if (TAGcontentGravity == 1) binding.itemViewContentTv.setGravity(Gravity.CENTER);
        else if (TAGcontentGravity == 2) binding.itemViewContentTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // go icon
        binding.itemViewGoIv.setVisibility(TAGgoIconVisibility);
        // Without a go icon drawable, the layout's own image and size stay. The width and height
        // attributes only apply together with a source.
        if (goIconSrc != null) {
            binding.itemViewGoIv.setImageDrawable(goIconSrc);
            LinearLayout.LayoutParams glp = (LayoutParams) binding.itemViewGoIv.getLayoutParams();
            glp.width = (int) goIconW;
            glp.height = (int) goIconH;
            binding.itemViewGoIv.setLayoutParams(glp);
        }
    }

    /**
     * Replaces the content text. When the text is null or empty, the TextView shows the hint
     * instead.
     */
    public void setContentText(String content) {
        binding.itemViewContentTv.setText(content);
    }

    public void setContentHintText(String content) {
        binding.itemViewContentTv.setHint(content);
    }

    /**
     * Takes a View visibility constant and overrides the go_iv_visibility value read at
     * construction.
     */
    public void setViewGoIv(int visibility){
        binding.itemViewGoIv.setVisibility(visibility);
    }

    public void setTitleText(String content){
        binding.itemViewTitleTv.setText(content);
    }

    /**
     * Takes a Typeface style constant such as Typeface.BOLD. With a null typeface, the default
     * family is used in that style.
     */
    public void setTitleTextStlye(int style){
        binding.itemViewTitleTv.setTypeface(null,style);
    }



    public TextView getContentTextView() {
        return binding.itemViewContentTv;
    }

    /**
     * Returns only the typed or set text. The hint is not part of it, so a row showing just its
     * hint gives an empty string.
     */
    public String getContentText() {
        return binding.itemViewContentTv.getText().toString();
    }

    /**
     * The listener goes on the content container rather than on the text view, so a tap anywhere
     * in that container triggers it.
     */
    public void setContentOnClickListener(OnClickListener listener) {
        binding.itemViewContentLayout.setOnClickListener(listener);
    }
}
