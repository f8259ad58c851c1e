/*
 * Item decoration that leaves a horizontal gap to the left of every RecyclerView item except the
 * one at adapter position 0. The gap is 18 pixels unless another width is passed in.
 */
package com.fenritor.app.common.ui.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int DEFAULT_SPACE = 18;
    private int space = DEFAULT_SPACE;

    public SpacesItemDecoration() {
    }

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no bound adapter position gets RecyclerView.NO_POSITION (-1), which falls
        // into the zero-gap branch.
        int position = parent.getChildAdapterPosition(view);
        Log.e("SpacesItemDecoration","position---> "+position);
        // every item except the first gets a left gap
        if (position > 0) {
            outRect.left = space;
        } else {
            outRect.left = 0;
        }

    }
}
