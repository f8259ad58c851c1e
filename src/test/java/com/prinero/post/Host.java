package com.prinero.post;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.prinero.post.server.StandInServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * What the device does for the app and Robolectric does not: ARouter finds its generated route
 * classes by scanning the app's dex files; here they are found on the class path and handed to
 * ARouter's own cache, which its init reads instead of scanning. Also clears ARouter's statics,
 * which outlive one test in the same sandbox, and starts the stand-in server once. For the tests:
 * waits for what the server's answers do, counts the requests it answered, and closes the screens
 * that a test leaves open.
 */
public final class Host {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";
    private static StandInServer server;
    private static String serverOwner;
    /** The requests that the stand-in server has answered, as its log names them ("GET /path?query -> 200"). */
    private static final java.util.List<String> SERVED = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static boolean listening;
    /** The screens that the running test's app created. */
    private static final java.util.List<android.app.Activity> SCREENS = new java.util.ArrayList<>();

    private Host() {
    }

    public static void prepare(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(android.app.Activity a, android.os.Bundle saved) {
                SCREENS.add(a);
            }

            @Override
            public void onActivityStarted(android.app.Activity a) {
            }

            @Override
            public void onActivityResumed(android.app.Activity a) {
            }

            @Override
            public void onActivityPaused(android.app.Activity a) {
            }

            @Override
            public void onActivityStopped(android.app.Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle out) {
            }

            @Override
            public void onActivityDestroyed(android.app.Activity a) {
            }
        });
        try {
            resetARouter();
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                    .putStringSet("ROUTER_MAP", routeClasses())
                    .putString("LAST_VERSION_NAME", pi.versionName)
                    .putInt("LAST_VERSION_CODE", pi.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the screens that a test left open, as the system does when it ends the process: an
     * answer that arrives after the test then finds no screen listening, and can't act in the next
     * test (the main looper is shared by all tests in a sandbox).
     */
    public static void closeScreens() {
        for (android.app.Activity a : SCREENS) {
            if (!a.isDestroyed()) {
                try {
                    android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
                    androidx.lifecycle.Lifecycle.State state = a instanceof androidx.lifecycle.LifecycleOwner
                            ? ((androidx.lifecycle.LifecycleOwner) a).getLifecycle().getCurrentState() : androidx.lifecycle.Lifecycle.State.RESUMED;
                    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                        system.callActivityOnPause(a);
                    }
                    if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                        system.callActivityOnStop(a);
                    }
                    system.callActivityOnDestroy(a);
                } catch (RuntimeException e) {
                    // a screen that can't be taken down further: its observers go with the test
                }
            }
        }
        SCREENS.clear();
    }

    /**
     * The stand-in server on the port that the app's one server setting names. Each test class
     * gets it fresh from the seed data, so what one class stores can't change another's answers.
     */
    public static synchronized StandInServer server() {
        String owner = testClass();
        if (server == null || !owner.equals(serverOwner)) {
            try {
                if (server != null) {
                    server.stop();
                }
                listen();
                Application app = org.robolectric.RuntimeEnvironment.getApplication();
                String url = app.getString(com.prinero.post.R.string.server_url);
                server = StandInServer.start(android.net.Uri.parse(url).getPort());
                serverOwner = owner;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** How many requests whose line holds this text the server has answered since it started for this class. */
    public static int served(String text) {
        int n = 0;
        for (String line : SERVED) {
            if (line.contains(text)) {
                n++;
            }
        }
        return n;
    }

    private static void listen() {
        SERVED.clear();
        java.util.logging.Logger log = java.util.logging.Logger.getLogger("stand-in-server");
        if (!listening) {
            listening = true;
            log.setLevel(java.util.logging.Level.FINE);
            log.addHandler(new java.util.logging.Handler() {
                @Override
                public void publish(java.util.logging.LogRecord r) {
                    if (r.getLevel() == java.util.logging.Level.FINE) {
                        SERVED.add(r.getMessage());
                    }
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
    }

    private static String testClass() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().endsWith("Test")) {
                return e.getClassName();
            }
        }
        return "";
    }

    /**
     * Long enough for a server's answer on a loaded machine; a job that is broken still fails,
     * only later.
     */
    public static final long ANSWER = 10000;

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /**
     * A finger's tap at the view's centre: down and up go to its window at that point, so the tap
     * reaches whatever the screen shows there. Fails if the view has no size or lies off screen.
     */
    public static void tap(View v) {
        ShadowLooper.idleMainLooper();
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        assertTrue("not on screen: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && x < window.getWidth() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            window.dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next screen started (waiting for the network answers that may start it), or null. */
    public static android.content.Intent nextStarted() {
        android.content.Intent[] next = new android.content.Intent[1];
        waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, ANSWER);
        return next[0];
    }

    /**
     * Starts the screen an intent names as the system does for its launch mode and flags (Robolectric
     * only records the start): a singleTask screen, or a CLEAR_TOP with SINGLE_TOP start, goes to the
     * instance already in the task (even one that is finishing: the start reaches it first), through
     * onNewIntent; any other start creates a new instance.
     */
    public static android.app.Activity launch(android.content.Intent next) throws Exception {
        android.content.pm.ActivityInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(next.getComponent(), 0);
        int toRunning = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;
        if (info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || (next.getFlags() & toRunning) == toRunning) {
            for (android.app.Activity a : SCREENS) {
                if (a.getClass().getName().equals(info.name) && !a.isDestroyed()) {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, next);
                    ShadowLooper.idleMainLooper();
                    return a;
                }
            }
        }
        return (android.app.Activity) org.robolectric.Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), next).setup().get();
    }

    /** The generated ARouter$$Root/Providers/Interceptors classes, as the dex scan lists them. */
    static Set<String> routeClasses() throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> dirs = Host.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.toURI()).list();
                for (String f : files == null ? new String[0] : files) {
                    add(names, ROUTES + "/" + f);
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    add(names, e.nextElement().getName());
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.startsWith(ROUTES + "/ARouter$$") && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    private static void resetARouter() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "instance", null);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "instance", null);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "debuggable", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null);
        setStatic("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    private static void setStatic(String cls, String field, Object value) throws Exception {
        Field f = Class.forName(cls).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
