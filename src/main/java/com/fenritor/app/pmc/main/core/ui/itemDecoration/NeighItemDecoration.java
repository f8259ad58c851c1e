/*
 * Spaces a neighbour list's items with fixed gaps. When enabled through showBottomView, it also
 * adds extra space below the last item and paints it with the notice background colour.
 * getItemOffsets reserves that space and onDraw fills it, so both depend on showBv and the
 * adapter's item count. showBottomView only sets the flag, so the change appears on the next
 * layout and draw pass.
 */
package com.fenritor.app.pmc.main.core.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.pmc.main.R;

public class NeighItemDecoration extends RecyclerView.ItemDecoration{

    private final Context mContext;
    /**
     * Off by default, so no bottom block is reserved or painted until showBottomView(true).
     */
    private boolean showBv = false;
    private final int itemHeight;
    private final int bottomPadding;
    /**
     * Shared paint for the bottom block, coloured once in the constructor.
     */
    private Paint mPaint;

    /**
     * 周围街坊列表item悬浮效果
     * */
    public NeighItemDecoration(Context context) {
        this.mContext = context;
        this.itemHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
        this.bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_25);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(context,R.color.notice_bg));
    }


    public void showBottomView(boolean isShow){
        this.showBv = isShow;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        final int childCount = parent.getChildCount();
        final int right = parent.getWidth() - parent.getPaddingRight();

        int itemCount = 0;
        // Reads the count from the adapter rather than state, matching how getItemOffsets decides
        // which item is last.
        if (parent.getAdapter() != null) itemCount = parent.getAdapter().getItemCount();

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            int bottom = view.getBottom();

            // The block starts at the last child's bottom and spans bottomPadding + itemHeight,
            // the same bottom offset getItemOffsets reserves; for example dp_25 + dp_12 gives 37dp
            // of colour, drawn from x = 0 rather than the left padding.
            if (position == itemCount - 1 && showBv){
                c.drawRect(0 ,bottom,right,bottom+bottomPadding+itemHeight,mPaint);
            }
        }
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null){
            int itemCount = parent.getAdapter().getItemCount();
            // A single-item list takes this branch, so that item gets the enlarged bottom
            // offset here when the bottom view is shown.
            if (position == 0){
                // Only the first item gets a top offset, giving the list an itemHeight gap at its
                // top, while each item's bottom offset separates it from the next.
                outRect.top = itemHeight;
                outRect.bottom = (itemCount == 1 && showBv) ? bottomPadding+itemHeight : itemHeight;
            }else if (position == itemCount - 1){
                // The last item gets the enlarged bottom offset only while showBv is set,
                // otherwise the same itemHeight gap as the middle items.
                if (showBv){
                    outRect.bottom = bottomPadding+itemHeight;
                }else {
                    outRect.bottom = itemHeight;
                }
            }else {
                outRect.bottom = itemHeight;
            }
        }
    }
}
