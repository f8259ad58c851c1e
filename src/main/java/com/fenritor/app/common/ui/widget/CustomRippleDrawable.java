package com.fenritor.app.common.ui.widget;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * Grey touch ripple over a transparent background, bounded by the view.
 */
public class CustomRippleDrawable extends RippleDrawable {

    public CustomRippleDrawable() {
        super(ColorStateList.valueOf(0x1F000000), null, new ColorDrawable(Color.WHITE));
    }
}
