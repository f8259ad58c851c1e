/*
 * Holds a single float mark and draws it as five stars: each star's outline path is rebuilt in its
 * cell, drawn grey, then redrawn in the on colour clipped to the filled fraction. Touches convert
 * the finger's x position into a mark through setStarMark, which clamps, optionally rounds up, and
 * notifies the listener only on a real change. Subclasses can show a mark silently through
 * showMark.
 */
package com.fenritor.app.common.ui.component.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars the user rates by touching or dragging; the mark goes from 0 to 5 (whole stars with
 * setIntegerMark(true)) and is reported to the OnStarChangeListener when it changes.
 */
public class StarBar extends View {

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    protected static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean integerMark;
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(0xFFFFA800);
        offPaint.setColor(Color.LTGRAY);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public float getStarMark() {
        return starMark;
    }

    /**
     * Sets the mark (clamped to 0..5, rounded up to a whole star in integer mode) and reports a
     * change to the listener.
     */
    public void setStarMark(float mark) {
        float m = Math.max(0f, Math.min(mark, STAR_COUNT));
        if (integerMark) {
            // Ceil makes any touch inside a star select that whole star: 2.1 becomes 3, while 0
            // stays 0.
            m = (float) Math.ceil(m);
        }
        // Skipping equal values keeps drag events from firing the listener on every move within
        // the same mark.
        if (m == starMark) {
            return;
        }
        starMark = m;
        invalidate();
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
    }

    /**
     * Shows a mark without reporting it.
     */
    protected void showMark(float mark) {
        // Unlike setStarMark, it ignores integer mode and never calls the listener.
        starMark = Math.max(0f, Math.min(mark, STAR_COUNT));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // Preferred width is five stars of 24dp plus four half-star gaps, which is seven star
        // widths; at density 2 that is 48 * 5 + 24 * 4 = 336 pixels.
        int w = resolveSize(size * STAR_COUNT + size / 2 * (STAR_COUNT - 1), widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star gets an equal fifth of the actual width, and its radius fits the smaller of
        // the cell width and the height.
        float cell = (float) getWidth() / STAR_COUNT;
        float radius = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            buildStar(cx, cy, radius);
            canvas.drawPath(star, offPaint);
            // The fraction of star i to fill: with a mark of 2.5, stars 0 and 1 get 1, star 2 gets
            // 0.5 and the rest get 0.
            float fill = Math.max(0f, Math.min(1f, starMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip covers the left part of the star's bounding square, so a half mark
                // colours the star's left half.
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                canvas.drawPath(star, onPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float cx, float cy, float r) {
        star.reset();
        // Ten points 36 degrees apart, starting straight up and alternating between the outer
        // radius and an inner radius of 0.45 r; y is subtracted because screen y grows downward.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float rr = (k % 2 == 0) ? r : r * 0.45f;
            float x = (float) (cx + rr * Math.cos(angle));
            float y = (float) (cy - rr * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps x to a mark: x = 130 on a 300-pixel view gives 2.17 stars, and an x outside
                // the view is clamped by setStarMark.
                setStarMark(event.getX() / getWidth() * STAR_COUNT);
                return true;
            case MotionEvent.ACTION_UP:
                setStarMark(event.getX() / getWidth() * STAR_COUNT);
                // Called on release so click listeners and accessibility services see the touch as
                // a click.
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
