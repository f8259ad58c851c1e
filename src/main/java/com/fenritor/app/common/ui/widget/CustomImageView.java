/*
 * Image view that clips its drawing to a rounded rectangle set by setRound. The outline provider
 * reads the view's current width and height each time the framework asks for the outline.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose corners can be rounded (setRound, in pixels).
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRound(final float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping is turned on only for a positive radius. Zero or a negative value leaves the
        // image drawn unclipped.
        setClipToOutline(radius > 0);
    }
}
