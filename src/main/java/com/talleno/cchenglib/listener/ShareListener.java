package com.talleno.cchenglib.listener;

import android.content.Context;

import java.util.HashMap;

/**
 * Set by the host app to share what the door screens hand over, e.g. "prineroContent" text.
 */
public interface ShareListener {
    void prineroShare(Context context, int type, HashMap<String, ?> share_content_params);
}
