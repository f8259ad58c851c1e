// Stand-in for the OE intercom (talkback) SDK (not served on Maven Central): the remote video surface.
package com.talleno.talk.visualintercom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class TalkBackSurface extends SurfaceView {
    public TalkBackSurface(Context context) {
        super(context);
    }

    public TalkBackSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
