/*
 * Keeps a static handle to the running Application and records each activity in ActivityUtil from
 * creation until destruction. Both happen in onCreate, so the handle and the list are empty until
 * the platform has called it.
 */
package com.fenritor.app.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fenritor.app.base.util.ActivityUtil;

/**
 * Base application: keeps the instance for code that needs a Context anywhere, and records the
 * running activities in ActivityUtil.
 */
public class BasicApplication extends Application {

    /**
     * Set only in onCreate, so getInstance returns null if called before the application is
     * created.
     */
    private static BasicApplication instance;

    public static BasicApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only creation and destruction are recorded. The other five callbacks are empty because
        // the activity list does not change when an activity starts, pauses, stops or saves state.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added at creation, so an activity appears in the list before its first start.
                ActivityUtil.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing on destroy keeps finished activities out of the list and lets them be
                // garbage-collected.
                ActivityUtil.removeActivity(activity);
            }
        });
    }
}
