// Stand-in for WeSwipe (not served on Maven Central): left-swipe-to-reveal rows over ItemTouchHelper.
package cn.we.swipe.helper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {

    private final ItemTouchHelper itemTouchHelper;

    private WeSwipe(RecyclerView recyclerView) {
        itemTouchHelper = new ItemTouchHelper(new SwipeCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    /** Rows that are SwipeLayoutTypeCallBacks slide left by at most their swipe width; others stay. */
    private static class SwipeCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof WeSwipeHelper.SwipeLayoutTypeCallBack) {
                return makeMovementFlags(0, ItemTouchHelper.LEFT);
            }
            return 0;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            WeSwipeHelper.SwipeLayoutTypeCallBack row = (WeSwipeHelper.SwipeLayoutTypeCallBack) viewHolder;
            View front = row.onScreenView();
            if (front != null) {
                front.setTranslationX(Math.max(dX, -row.getSwipeWidth()));
            }
        }

        /**
         * Puts the row back to closed once the gesture ends, so in this stub a row never stays
         * swiped open, unlike WeSwipe, which leaves its buttons shown.
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof WeSwipeHelper.SwipeLayoutTypeCallBack) {
                View front = ((WeSwipeHelper.SwipeLayoutTypeCallBack) viewHolder).onScreenView();
                if (front != null) {
                    front.setTranslationX(0);
                }
            }
        }
    }
}
