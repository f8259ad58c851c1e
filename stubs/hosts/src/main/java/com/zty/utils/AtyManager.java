// Stand-in for the zty utilities bundled with the Taichuan intercom SDK (not served on Maven Central): the open-activity stack.
package com.zty.utils;

import android.app.Activity;

import java.util.Stack;

public class AtyManager {
    private static final AtyManager sInstance = new AtyManager();

    private final Stack<Activity> mActivities = new Stack<>();

    public static AtyManager getInstance() {
        return sInstance;
    }

    public synchronized void pushAty(Activity activity) {
        mActivities.push(activity);
    }

    public synchronized void popAty(Activity activity) {
        mActivities.remove(activity);
    }
}
