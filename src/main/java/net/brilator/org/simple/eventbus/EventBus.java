/*
 * Keeps one flat list of subscriptions, each pairing a subscriber object with one annotated method
 * and its tag, guarded by locking the list itself. register scans the subscriber's class and
 * superclasses once; post copies the matching entries under the lock and invokes them after
 * releasing it, directly when already on the main thread, otherwise by queuing onto the main
 * looper. unregister drops every entry for that object.
 */
package net.brilator.org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus by tag: register(subscriber) finds its @Subscriber methods with one parameter;
 * post(event, tag) calls, on the main thread, every registered method of that tag whose
 * parameter accepts the event.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static final EventBus sDefault = new EventBus();

    /**
     * Also serves as the lock for every read and change; post's copy lets delivery run without
     * holding it.
     */
    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                // A subscriber already present is skipped entirely, so registering twice never
                // doubles deliveries.
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            // Walks up to but not including Object, so annotated methods declared in parent
            // classes are found too.
            for (Class<?> cls = subscriber.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Method method : cls.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1) {
                        continue;
                    }
                    // Needed so private subscriber methods, like those in ParkCardActivity, can be
                    // invoked.
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
                // Compares by identity and loops backward, so removing an entry does not skip the
                // one after it.
                if (mSubscriptions.get(i).subscriber == subscriber) {
                    mSubscriptions.remove(i);
                }
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        // Null events are dropped before any matching.
        if (event == null) {
            return;
        }
        final List<Subscription> targets = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                // Tags must match exactly and the event must be an instance of the parameter type;
                // primitive types are boxed first, so a method taking int receives a posted
                // Integer, while one taking Group does not.
                if (s.tag.equals(tag) && wrap(s.method.getParameterTypes()[0]).isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        for (final Subscription s : targets) {
            // Checked for each subscriber at post time: on the main thread, calls run at once in
            // list order; from other threads they are queued and run later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                s.invoke(event);
            } else {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        s.invoke(event);
                    }
                });
            }
        }
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // char is the only primitive left here; void cannot occur because it is never a parameter
        // type.
        return Character.class;
    }

    private static class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (Exception e) {
                // An exception thrown inside a subscriber is logged and swallowed, so the
                // remaining subscribers still get the event.
                Log.e(TAG, "cannot deliver to " + method, e);
            }
        }
    }
}
