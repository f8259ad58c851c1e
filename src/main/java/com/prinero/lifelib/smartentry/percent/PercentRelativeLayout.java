/*
 * A RelativeLayout that adds no behaviour of its own. Each of the three constructors passes its
 * arguments straight to the matching RelativeLayout constructor, so XML inflation and attributes
 * work as usual.
 */
package com.prinero.lifelib.smartentry.percent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Relative layout used by the title bar.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
