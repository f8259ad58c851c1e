/*
 * Draws letter group headers and dividers for a vertical RecyclerView whose rows are DivideModel
 * entries grouped by getDivNameFirstPinyin. getItemOffsets opens a gap above each row, onDraw
 * paints a header band or a thin divider into that gap, and onDrawOver paints a sticky header for
 * the first visible row's group over everything. All three index divideList by adapter position,
 * so the list must stay in step with the adapter's data, and isFirstInGroup decides which rows
 * start a group.
 */
package com.fenritor.app.pmc.mine.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.mine.R;

import java.util.List;

public class AreaItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "AreaItemDecoration";
    private final Context mContext;
    /**
     * Indexed by adapter position in every callback; it needs at least as many entries as the
     * adapter reports, or get() throws.
     */
    private final List<DivideModel> divideList;
    /**
     * 分组 的 标题高度
     */
    private int itemHeight = 0;

    private final TextPaint mTextPaint;

    private final Paint linePaint;


    private final Paint tPaint;
    /**
     * 分割线高度
     */
    private final int lineHeight;

    private final int mLeftMargin;

    /**
     * Scratch value overwritten per row in onDraw and per frame in onDrawOver; nothing relies on
     * it between calls.
     */
    private String currentGroupName = "";

    public AreaItemDecoration(Context mContext, List<DivideModel> divideList) {
        this.mContext = mContext;
        this.divideList = divideList;
        itemHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
        mLeftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_20);
        lineHeight =  mContext.getResources().getDimensionPixelSize(R.dimen.dp_0_5);
        tPaint = new Paint();
        tPaint.setColor(ContextCompat.getColor(mContext, R.color.notice_bg));

        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(mContext,R.color.px2_divider_color));

        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.sp_14));
        mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.color_313233_50));
    }

    /**
     * 先调用Draw 绘制item,再调用onDrawOver 绘制顶部悬停的 Bar
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获得了RecyclerView中可见item的数量
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        //循环将每一个 顶部分组标题 绘制到 itemView中
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            //获得了 RecyclerView中 真实的 数据 源的下标
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int index = params.getViewAdapterPosition();
            // A child without an adapter position cannot index divideList, so nothing is drawn for
            // it.
            if (index == RecyclerView.NO_POSITION) continue;
            currentGroupName = divideList.get(index).getDivNameFirstPinyin() ;
            Log.e(TAG, "currentGroupName--->  " + currentGroupName);
            // "bottom" holds the child's top edge, and "top" is itemHeight above it.
            int bottom = childView.getTop() + params.topMargin + Math.round(parent.getTranslationY());
            int top = bottom - itemHeight;
            // Inside a group only a lineHeight gap exists: a white full-width line is stroked
            // first, then the divider colour is restored and a rect inset by mLeftMargin on both
            // sides fills the gap. The reset matters because linePaint is shared by every row.
            if (!isFirstInGroup(index)) {
                linePaint.setColor(ContextCompat.getColor(mContext,android.R.color.white));
                c.drawLine(0, bottom - lineHeight,parent.getWidth() , bottom - lineHeight, linePaint);
                linePaint.setColor(ContextCompat.getColor(mContext,R.color.px2_divider_color));
                c.drawRect(left + mLeftMargin, bottom - lineHeight, right - mLeftMargin, bottom, linePaint);
            } else {
                // A group's first row gets an itemHeight band in tPaint, filling the gap opened by
                // getItemOffsets.
                c.drawRect(left, top, right, bottom, tPaint);
            }
            //本人将文字单独抽取出来 单独绘制
            Paint.FontMetrics top1 = mTextPaint.getFontMetrics();
            // Centres the text in the itemHeight band ending at bottom: with itemHeight 96 and
            // font top -40, bottom 10, the text is 50 tall, the spare 46 splits to 23, and the
            // baseline lands at bottom - 23 - 10 = bottom - 33.
            float textY = bottom - (itemHeight - (top1.bottom - top1.top)) / 2 - top1.bottom;
            // Set on every row because mTextPaint keeps the colour the previous row left; only
            // adapter position 0 uses text_color.
            if (index == 0) {
                mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.text_color));
            }else {
                mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.color_313233_50));
            }
            c.drawText(currentGroupName == null ? "" : currentGroupName, left + mLeftMargin, textY, mTextPaint);
        }
    }

    /**
     * 绘制浮动 头部 结合getItemOffsets 在分组的时候在显示的头部 更大一些
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = state.getItemCount();
        int findViewCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The cast requires a LinearLayoutManager; any other manager type throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == -1) return;
        //纯粹的为了知道当前RecyclerView 底部的坐标点 所以找了第一个可见的View 而不是直接拿RecyclerView
        RecyclerView.ViewHolder holder = parent.findViewHolderForAdapterPosition(firstVisibleItemPosition);
        // Without a view for that position there is no edge to measure the push-up against, so no
        // sticky header is drawn.
        if (holder == null) return;
        View itemView = holder.itemView;
        currentGroupName = divideList.get(firstVisibleItemPosition).getDivNameFirstPinyin();
        boolean isChange = false;
        int rsIndex = firstVisibleItemPosition + 1;
        // Push-up happens only when the next row starts a different group and the first visible
        // row's bottom edge has risen above itemHeight. Example: itemHeight 96 and a row bottom at
        // 60 translate the canvas by -36, so the header spans -36 to 60 and slides out as the next
        // group's header arrives.
        if (rsIndex < childCount && currentGroupName != null && !currentGroupName.equals(divideList.get(rsIndex).getDivNameFirstPinyin())) {
            if (itemView.getHeight() + itemView.getTop() < itemHeight) {
                c.save();//save
                isChange = true;
                //下一分组到达时把悬停标题向上推
                c.translate(0, itemView.getHeight() + itemView.getTop() - itemHeight);
            }
        }
        // Drawn after the optional translate, so the band moves with the push-up.
        c.drawRect(left, parent.getPaddingTop(), right,  parent.getPaddingTop() + itemHeight,tPaint);
        //本人将文字单独抽取出来 单独绘制
        Paint.FontMetrics top1 = mTextPaint.getFontMetrics();
        float textY = itemHeight - (itemHeight - (top1.bottom - top1.top)) / 2 - top1.bottom;

        if (firstVisibleItemPosition == 0) {
            mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.text_color));
        }else {
            mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.color_313233_50));
        }
        c.drawText(currentGroupName == null ? "" : currentGroupName, left + mLeftMargin, textY, mTextPaint);
        // restore runs only when save ran above, keeping the canvas save count balanced.
        if (isChange) {
            //换为正常状态
            c.restore();
        }
    }

    /**
     * 调用onDraw 之前getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) 将可测量的 item空白空间返回
     * 根据返回的值则需要 绘制大于 item高度的标题头部(首字母为例)
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //获取view在 RecyclerView真实位置
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        if (childAdapterPosition == RecyclerView.NO_POSITION) return;
        // Header rows get itemHeight of space for onDraw's band; other rows get lineHeight for the
        // divider.
        if (isFirstInGroup(childAdapterPosition)) {
            outRect.top = itemHeight;
        }else {
            if (childAdapterPosition > 0) {
                outRect.top = lineHeight;
            }
        }
    }

    /**
     * 判断是否为组内的第一个,可根据个人的业务逻辑更改
     *
     * @param index 下标值
     * @return true：是，false：否
     */
    private boolean isFirstInGroup(int index) {
        // Position 0 always starts a group. Elsewhere two null pinyin values count as equal, so
        // consecutive null-named rows share a group, while a null next to a non-null value starts
        // a new one.
        if (index == 0) {
            return true;
        } else {
            String prevGroupId = divideList.get(index - 1).getDivNameFirstPinyin();
            String groupId = divideList.get(index).getDivNameFirstPinyin();
            Log.e(TAG, "isFirstInGroup---> cityName " + divideList.get(index).getDivName());
            Log.e(TAG, "isFirstInGroup---> prevGroupId " + prevGroupId + " groupId " + groupId);
            //TextUtils.equals 已进行null判断
            return !TextUtils.equals(prevGroupId, groupId);
        }
    }
}
