/*
 * Handler bound to the main looper that holds its activity only through a weak reference, so a
 * queued message does not keep the activity reachable.
 */
package net.brilator.greatwall.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 主线程Handler，弱引用持有所属Activity
 */
public class MyHandler extends Handler {
	private final WeakReference<Activity> mActivityRef;

	public MyHandler(Activity activity) {
		super(Looper.getMainLooper());
		mActivityRef = new WeakReference<Activity>(activity);
	}
}
