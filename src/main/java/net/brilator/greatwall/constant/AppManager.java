/*
 * Keeps a process-wide stack of activities, filled by addActivity, and finishes them one at a
 * time, by class, everything above a given entry, or all at once. One instance is shared through
 * getAppManager, and it also holds a weak reference to the activity added most recently. The
 * Application is read lazily from the top activity and then cached. Several finish methods read
 * the stack without creating it, so addActivity or getCurrentActivity must have run before they
 * are called.
 */
package net.brilator.greatwall.constant;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import net.brilator.greatwall.tools.listener.ShareListener;

/**
 * @description Activity的管理类
 * 
 */
public class AppManager {

	/**
	 * This reference is replaced on each add but never cleared when that activity is finished or
	 * removed.
	 */
	private WeakReference<Activity> mActivityReference;
	/**
	 * 使用Stack存放Activity的元素
	 */
	private Stack<Activity> activityStack;
	private Application mApplication;
	long exitTime = 0;
	public ShareListener shareListener;

	/**
	 * The holder class is loaded on the first getAppManager call, so the single instance is
	 * created once and lazily, and class initialization makes that creation thread-safe.
	 */
	private static class AppManagerHolder {
		static AppManager instance = new AppManager();
			}

	private AppManager() {
	}

	/**
	 * 
	 * 方法：获取AppManager实例
	 */
	public static AppManager getAppManager() {
		return AppManagerHolder.instance;
	}

	/**
	 * There is no duplicate check, so adding the same activity twice stores it twice.
	 */
	public void addActivity(Activity activity) {
		// 初始化Activity栈
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
		mActivityReference = new WeakReference<Activity>(activity);
	}

	@SuppressWarnings("unchecked")
	public <T extends Application> T getApplication() {
		// If the stack is empty the field stays null, and the lookup is tried again on the next
		// call.
		if (mApplication == null) {
			Activity activity = getCurrentActivity();
			mApplication = activity != null ? activity.getApplication() : null;
		}
		return (T) mApplication;
	}

	/**
	 * 获取当前Activity，顶层Activity
	 */
	public Activity getCurrentActivity() {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();

		}
		Activity activity = null;
		// On an empty stack this returns null rather than throwing.
		if (activityStack.size() > 0) {
			activity = activityStack.get(activityStack.size() - 1);
		}
		return activity;
	}

	/**
	 * 获取最近添加的Activity（弱引用），没有弱引用时返回顶层Activity
	 */
	public Activity getActivityReference() {
		// When the reference exists but its activity has been collected, this returns null and
		// does not fall back to the stack.
		return mActivityReference != null ? mActivityReference.get()
				: getCurrentActivity();
	}

	/**
	 * 获取弱引用中最近添加的Activity
	 */
	public Activity getRunningActivity() {
		return mActivityReference != null ? mActivityReference.get() : null;
	}

	/**
	 * 获取当前任务顶层Activity的组件名
	 */
	public ComponentName getRunningComponentName() {
		// start get top activity
		ActivityManager am = (ActivityManager) getCurrentActivity()
				.getSystemService(Context.ACTIVITY_SERVICE);
		// This requires a non-empty stack, because the top activity is dereferenced to get the
		// service; it asks for at most one task and reads the first.
		List<RunningTaskInfo> rti = am.getRunningTasks(1);
		return rti.get(0).topActivity;
	}

	/**
	 * 结束当前Activity
	 */
	public void finishActivity() {
		// On an empty stack, lastElement throws EmptyStackException.
		Activity activity = activityStack.lastElement();
		finishActivity(activity);
	}

	/**
	 * 弹出栈-结束指定activity之上的多个activity
	 * 
	 * @param activity
	 *            从哪个activity弹出
	 */
	public void finishActivityByPosition(Activity activity) {
		if (activity == null) {
			return;
		}
		List<Activity> record = null;
		// Walks down from the top and finishes entries until the first one with the same class as
		// the argument; matching is by class, not by identity. The loop stops before index 0, so
		// the bottom entry is never finished. For example, a stack [A,B,C,D] with a B argument
		// finishes D and C and leaves [A,B].
		for (int i = (activityStack.size() - 1); i > 0; i--) {
			Activity activity_next = activityStack.get(i);
			if (activity_next != null) {
				if (activity_next.getClass().equals(activity.getClass())) {
					break;
				} else {
					if (!activity_next.isFinishing()) {
						activity_next.finish();
					}
					if (record == null) {
						record = new ArrayList<Activity>();
					}
					record.add(activity_next);
				}
			}

		}
		if (record != null) {
			// Entries are removed after the loop because removing them inside it would shift the
			// indexes still being read.
			activityStack.removeAll(record);
		}
	}

	/**
	 * 弹出栈-结束指定class之上的多个activity
	 * 
	 * @param class1
	 *            从哪个class弹出
	 */
	public void finishActivityByPosition(Class<?> class1) {
		if (class1 == null) {
			return;
		}
		List<Activity> record = null;
		// Same downward walk as the overload above, but it stops at the given class itself.
		for (int i = (activityStack.size() - 1); i > 0; i--) {
			Activity activity = activityStack.get(i);
			if (activity != null) {
				if (activity.getClass().equals(class1)) {
					break;
				} else {
					if (!activity.isFinishing()) {
						activity.finish();
					}
					
					if (record == null) {
						record = new ArrayList<Activity>();
					}
					record.add(activity);
				}
			}
		}
		if (record != null) {
			activityStack.removeAll(record);
		}
	}

	/**
	 * 结束指定的Activity
	 * 
	 * @param activity
	 */
	public void finishActivity(Activity activity) {
		if (activity != null) {
			if (activityStack !=null) {
				// Stack.remove deletes only the first matching entry, so a duplicate added twice
				// leaves one copy behind.
				activityStack.remove(activity);
			}
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivity(Class<?> cls) {
		// Removing through the iterator avoids a ConcurrentModificationException, and every entry
		// of that class is removed, not just the first.
		Iterator<Activity> iterator = activityStack.iterator();
		while (iterator.hasNext()) {
			Activity activity = iterator.next();
			if (activity.getClass().equals(cls)) {
				if (!activity.isFinishing()) {
					activity.finish();
				}
				iterator.remove();
			}
		}
	}

	/**
	 * 结束所有Activity
	 */
	public void finishAllActivity() {
		// Entries are popped from the top; a null entry stops the loop and leaves whatever lies
		// below it on the stack.
		while (!activityStack.isEmpty()) {
			Activity activity = activityStack.pop();
			if (activity == null) {
				break;
			}
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/**
	 * 第三方分享回调
	 */
	public ShareListener getShareListener() {
		// The listener is held strongly here until it is replaced or set to null.
		return shareListener;
	}

	public void setShareListener(ShareListener shareListener) {
		this.shareListener = shareListener;
	}


}
