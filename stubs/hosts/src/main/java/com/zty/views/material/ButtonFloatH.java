// Stand-in for the zty views bundled with the Taichuan intercom SDK (not served on Maven Central): a round icon button.
package com.zty.views.material;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ButtonFloatH extends ImageButton {
    public ButtonFloatH(Context context) {
        super(context);
    }

    public ButtonFloatH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableIcon(Drawable icon) {
        setImageDrawable(icon);
    }
}
