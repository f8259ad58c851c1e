/*
 * Checks SpacesItemDecoration on a horizontal RecyclerView holding three empty items: the first
 * item gets no left offset and each later one gets the full space. The list is measured and laid
 * out before the decoration is asked, because getItemOffsets is given the laid-out child views.
 */
package com.fenritor.app.common.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The horizontal lists' gap: every item but the first gets the space on its left. */
@RunWith(RobolectricTestRunner.class)
public class SpacesItemDecorationTest {

    @Test
    public void onlyItemsAfterTheFirstGetTheLeftGap() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // The exact measure and layout pass creates the child views that getChildAt reads below.
        // Without it the list has no children to pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);

        // With a space of 7, the expected lefts for positions 0, 1 and 2 are 0, 7 and 7.
        SpacesItemDecoration decoration = new SpacesItemDecoration(7);
        int[] lefts = new int[3];
        for (int i = 0; i < 3; i++) {
            // A new Rect for each item keeps one item's offset from carrying into the next.
            Rect out = new Rect();
            decoration.getItemOffsets(out, list.getChildAt(i), list, new RecyclerView.State());
            lefts[i] = out.left;
        }
        assertEquals(0, lefts[0]);
        assertEquals(7, lefts[1]);
        assertEquals(7, lefts[2]);
    }
}
