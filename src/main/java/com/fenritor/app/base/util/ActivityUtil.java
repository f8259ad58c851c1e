/*
 * Keeps a static list of activities in the order they were added, newest at the end, and finishes
 * them from the top down, all except the login screen, or all at once. Mutating methods are
 * synchronized on the class. The finish methods iterate over a copy or pop from the end, so the
 * list stays consistent while activities finish. Of the three stored screen classes, only
 * loginClass is read here.
 */
package com.fenritor.app.base.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of running activities (oldest first), filled by BasicApplication, and the screens
 * the app starts from: first (splash), login and default (main).
 */
public class ActivityUtil {

    /**
     * Holds strong references until removeActivity or a finish method drops them, so an activity
     * destroyed without being removed stays listed.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    private static Class<?> firstClass;
    private static Class<?> loginClass;
    private static Class<?> defaultClass;

    public static void setFirstClass(Class<?> cls) {
        firstClass = cls;
    }

    public static void setLoginClass(Class<?> cls) {
        loginClass = cls;
    }

    public static void setDefaultClass(Class<?> cls) {
        defaultClass = cls;
    }

    public static synchronized void addActivity(Activity activity) {
        // Duplicates are ignored, so adding the same activity twice keeps its original place in
        // the order.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Removes every activity of the class from the stack without finishing it.
     */
    public static synchronized void removeActivity(Class<?> cls) {
        // Walks backwards so that removing index i does not shift the indexes still to be checked.
        // The class comparison is exact, so subclasses are not removed.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).getClass() == cls) {
                activityList.remove(i);
            }
        }
    }

    public static synchronized List<Activity> getActivityList() {
        // Returns a copy, so callers can iterate over or change it without affecting the stack.
        return new ArrayList<>(activityList);
    }

    public static synchronized Activity getLastActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public static synchronized boolean contain(Class<?> cls) {
        for (Activity activity : activityList) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every activity in the stack.
     */
    public static synchronized void finishActivitys() {
        // Iterates over a copy so the list may change during the loop without a
        // ConcurrentModificationException; the list is cleared afterwards.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * Finishes every activity except those of the login class.
     */
    public static synchronized void finishActivitysLastContain() {
        for (Activity activity : new ArrayList<>(activityList)) {
            // With no login class set, every activity is finished. Otherwise activities of exactly
            // that class stay alive and listed.
            if (loginClass == null || activity.getClass() != loginClass) {
                activity.finish();
                activityList.remove(activity);
            }
        }
    }

    /**
     * Finishes the top num activities.
     */
    public static synchronized void finishActivitiesNum(int num) {
        // Pops from the end and finishes each activity, stopping early when the stack is empty. A
        // num larger than the size finishes everything, and num <= 0 does nothing.
        for (int i = 0; i < num && !activityList.isEmpty(); i++) {
            activityList.remove(activityList.size() - 1).finish();
        }
    }

    public static void finishLastTwoActivity() {
        finishActivitiesNum(2);
    }

    /**
     * Finishes the activities above the newest one of the class, which becomes the top.
     */
    public static synchronized void finishToActivity(Class<?> cls) {
        // Without this check, the loop below would finish the whole stack.
        if (!contain(cls)) {
            return;
        }
        // Stops at the newest match, so older activities of the same class and everything below it
        // stay.
        while (!activityList.isEmpty() && activityList.get(activityList.size() - 1).getClass() != cls) {
            activityList.remove(activityList.size() - 1).finish();
        }
    }

    public static boolean isAppOnBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                // Any importance other than foreground counts as background, including a visible
                // process that does not have focus. A missing manager, process list or entry also
                // counts as background.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
