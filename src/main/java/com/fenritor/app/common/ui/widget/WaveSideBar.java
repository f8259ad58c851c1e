/*
 * Draws a column of index labels, each centred in an equal slice of the view's height, and
 * highlights the slice at currentIndex. A touch maps its y position to a slice. Only a change of
 * slice updates currentIndex, repaints and notifies the listener, so dragging within one label
 * reports it once. setIndexItems clears the highlight.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar (A, B, C, ...): touching or dragging over a letter reports it to the
 * OnSelectIndexItemListener; setCurrentIndex highlights one without reporting.
 */
public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] indexItems = new String[0];
    /**
     * -1 means nothing is highlighted, because it never equals a drawn index.
     */
    private int currentIndex = -1;
    private OnSelectIndexItemListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... indexItems) {
        // Null becomes an empty array, so drawing and touch handling never meet a null array.
        this.indexItems = indexItems == null ? new String[0] : indexItems;
        currentIndex = -1;
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the height of one label's slice. It is 0 when there are no labels, and onTouchEvent
     * checks for that before dividing by it.
     */
    private float itemHeight() {
        return indexItems.length == 0 ? 0 : (float) getHeight() / indexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == currentIndex ? 0xFF2F7CF6 : Color.DKGRAY);
            // Centres the text horizontally. Adding a third of the text size to the middle of the
            // slice lowers the baseline so the glyphs sit roughly centred in the slice.
            canvas.drawText(indexItems[i], getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no labels the view behaves as a plain view and does not consume touches.
        if (indexItems.length == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, height 260 with 26 items gives slices of 10, so y 45 maps to index
                // 4. A y above or below the view is clamped to the first or last item.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(index, indexItems.length - 1));
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                // DOWN and MOVE are consumed so that the MOVE and UP events of the same gesture
                // keep arriving here.
                return true;
            case MotionEvent.ACTION_UP:
                // Calls performClick on UP so click handling, including accessibility, still runs
                // alongside this custom touch logic. The highlight stays on the last touched
                // label.
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
