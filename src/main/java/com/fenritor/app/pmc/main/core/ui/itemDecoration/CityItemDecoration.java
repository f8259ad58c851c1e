/*
 * Draws sticky group headers for a city list grouped by each city's first pinyin. getItemOffsets
 * reserves a header band above the first item of each group and a thin gap above the others.
 * onDraw fills those gaps with divider lines, and onDrawOver paints headers on top. The topmost
 * child's header is pinned to the list's top and pushed up as the last item of its group scrolls
 * away. Grouping compares neighbours in cList, so that list must match the adapter's items in
 * order and size and be sorted by group.
 */
package com.fenritor.app.pmc.main.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.CityModel;
import com.fenritor.app.pmc.main.R;

import java.util.List;

/**
 * 切换城市悬浮效果
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {
    private final Context mContext;
    private final List<CityModel> cList;
    private final Paint itemPain;
    private final Paint linePaint;
    private final TextPaint textPaint;
    /**
     * Cached once because the text size never changes after construction; used to center header
     * text vertically in its band.
     */
    private final Paint.FontMetrics mFontMetrics;
    /**
     * Height of each header band, which is also the top offset given to group-first items.
     */
    private final int itemHeight;
    /**
     * Thickness of the gap left above non-first items in a group.
     */
    private final int lineHeight;
    //头部左边距
    private final int mLeftMargin;

    /**
     * 城市列表item悬浮效果
     */
    public CityItemDecoration(Context context, List<CityModel> cList) {
        this.mContext = context;
        this.cList = cList;

        itemPain = new Paint();
        itemPain.setAntiAlias(true);
        itemPain.setColor(ContextCompat.getColor(context, R.color.notice_bg));

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.px2_divider_color));

        textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_313233_50));
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_14));
        textPaint.setAntiAlias(true);

        mFontMetrics = textPaint.getFontMetrics();
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_32);
        lineHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        mLeftMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
    }

    /**
     * 画非悬浮部分
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft() ;
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            // top is the child's top edge plus its margin and the list's translationY, so the
            // divider lands in the gap directly above the item.
            int top = view.getTop() + params.topMargin + Math.round(parent.getTranslationY());

            // Only non-first items get a divider, because group-first items have a header band
            // drawn over their space instead.
            if (!isFirstInGroup(position) && position > 0) {
                // A full-width white hairline marks the gap's top edge, then a divider-coloured
                // rect fills the gap inset by mLeftMargin on both sides; the shared linePaint is
                // recoloured before each draw.
                linePaint.setColor(ContextCompat.getColor(mContext,android.R.color.white));
                c.drawLine(0, top - lineHeight, parent.getWidth(), top - lineHeight, linePaint);
                linePaint.setColor(ContextCompat.getColor(mContext,R.color.px2_divider_color));
                c.drawRect(left + mLeftMargin, top - lineHeight, right - mLeftMargin, top, linePaint);
            }
        }
    }

    /**
     * 画悬浮部分
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = state.getItemCount();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            String groupCharacter = cList.get(position).getCityNameFirstPinyin();
            // The first attached child always gets a header at the list's top, whatever its
            // adapter position, which is what makes the header stick.
            if (i == 0) {
                int top = parent.getPaddingTop();
                // The position + 1 check stops isEndInGroup from reading past the end, since it
                // looks at the next item.
                if (position + 1 < itemCount) {
                    if (isEndInGroup(position)) {
                        // Example: top padding 0, itemHeight 32, child bottom 20 gives bottom =
                        // -12 < 0, so the header spans -12 to 20 and slides up as the next group's
                        // header arrives.
                        int bottom = view.getBottom() - itemHeight;
                        if (bottom < top) {
                            top = bottom;
                        }
                    }
                }
                drawHeaderRect(c, groupCharacter, left, top, right, top + itemHeight, position);
            } else {
                // Other children draw their header only in the itemHeight space reserved directly
                // above them.
                if (isFirstInGroup(position)) {
                    drawHeaderRect(c, groupCharacter, left, view.getTop() - itemHeight, right, view.getTop(), position);
                }
            }
        }
    }

    private void drawHeaderRect(Canvas c, String groupCharacter, int left, int top, int right, int bottom, int position) {
        c.drawRect(left , top, right, bottom, itemPain);

        float x = left + mLeftMargin;
        // Centers the text box in the band: with itemHeight 32, metrics top -20 and bottom 5, the
        // leftover is 7, so y = bottom - 3.5 - 5, leaving 3.5 above and below.
        float y = bottom - (itemHeight - (mFontMetrics.bottom - mFontMetrics.top)) / 2 - mFontMetrics.bottom;
        // The header for adapter position 0 uses text_color and all others the dimmer colour;
        // textPaint is shared, so the colour is set on every call.
        if (position == 0){
            textPaint.setColor(ContextCompat.getColor(mContext,R.color.text_color));
        }else {
            textPaint.setColor(ContextCompat.getColor(mContext,R.color.color_313233_50));
        }
        c.drawText(groupCharacter, x, y, textPaint);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        Log.e("getItemOffsets","cList---> "+cList.size()+" position "+position);
        // Group-first items get a full header band above them; the rest get only the lineHeight
        // gap that onDraw fills.
        if (isFirstInGroup(position)) {
            outRect.top = itemHeight;
        } else {
            outRect.top = lineHeight;
        }
    }

    /**
     * 判断是否是组内第一个位置
     */
    private boolean isFirstInGroup(int position) {
        // Position 0 always starts a group; otherwise the item starts a group when its first
        // pinyin differs from the previous item's, and TextUtils.equals counts two nulls as equal.
        if (position == 0) {
            return true;
        } else if (!TextUtils.equals(cList.get(position - 1).getCityNameFirstPinyin(), cList.get(position).getCityNameFirstPinyin())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否是组内最后一个位置
     */
    private boolean isEndInGroup(int position) {
        // position + 1 must be a valid index into cList; onDrawOver checks this against the item
        // count before calling.
        String groupCharacter = cList.get(position).getCityNameFirstPinyin();
        String nextgroupCharacter = cList.get(position + 1).getCityNameFirstPinyin();
        if (!TextUtils.equals(groupCharacter, nextgroupCharacter)) {
            return true;
        }
        return false;
    }
}
