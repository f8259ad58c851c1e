/*
 * Scroll view that stretches a header view while content at the top is dragged down, then restores
 * it on release. The first MOVE seen at scroll position 0 records the touch y and the header's
 * height. Later MOVEs set the header to that height plus half of the downward drag. UP or CANCEL
 * restores the recorded height and calls the callback if the header had grown by more than a
 * quarter of it.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header view (setZoomView) stretches when the content is pulled down at the
 * top; releasing after a pull of more than a quarter of the header's height calls the refresh
 * callback (getfresh).
 */
public class ZoomScrollView extends ScrollView {

    public interface Mycallback {
        void refresh();
    }

    private View zoomView;
    /**
     * The header height when the pull started. It is both the base for stretching and the height
     * restored on release.
     */
    private int zoomViewHeight;
    private float startY;
    /**
     * Set on the first MOVE at the top and cleared on UP or CANCEL. A new pull cannot start until
     * it is cleared.
     */
    private boolean pulling;
    private Mycallback callback;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void getfresh(Mycallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!pulling) {
                        if (getScrollY() == 0) {
                            pulling = true;
                            startY = ev.getY();
                            zoomViewHeight = zoomView.getHeight();
                        }
                        break;
                    }
                    // Halving damps the stretch, so a 200-pixel drag adds 100 pixels to the
                    // header.
                    float distance = (ev.getY() - startY) * 0.5f;
                    // An upward or zero drag leaves the header as it is and lets the scroll view
                    // handle the move.
                    if (distance <= 0) {
                        break;
                    }
                    setZoomHeight((int) (zoomViewHeight + distance));
                    // Consumes the event, so the content does not scroll while the header is
                    // stretched.
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // The growth is measured from the header's laid-out height before it is
                        // reset, since the reset changes that height.
                        int pulled = zoomView.getHeight() - zoomViewHeight;
                        if (zoomViewHeight > 0) {
                            setZoomHeight(zoomViewHeight);
                        }
                        // For example, a 400-pixel header pulled to 520 gives pulled 120, which is
                        // more than 100, so refresh runs. Pulled to 480, it does not.
                        if (callback != null && zoomViewHeight > 0 && pulled > zoomViewHeight / 4) {
                            callback.refresh();
                        }
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // Does nothing when the header has no layout params or had no height when the pull began,
        // for example before it was laid out.
        if (lp == null || zoomViewHeight <= 0) {
            return;
        }
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }
}
