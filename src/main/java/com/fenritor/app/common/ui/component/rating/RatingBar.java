package com.fenritor.app.common.ui.component.rating;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Read-only row of five stars showing a given score (setStar, 0 to 5, halves and fractions drawn
 * in part).
 */
public class RatingBar extends StarBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
    }

    public void setStar(float star) {
        showMark(star);
    }

    public float getStar() {
        return getStarMark();
    }
}
