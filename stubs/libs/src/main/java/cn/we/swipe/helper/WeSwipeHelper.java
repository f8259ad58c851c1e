// Stand-in for WeSwipe (not served on Maven Central): what a row must tell to be swiped open.
package cn.we.swipe.helper;

import android.view.View;

public class WeSwipeHelper {

    /** Implemented by a ViewHolder whose row slides left to show buttons of getSwipeWidth() pixels. */
    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }
}
