package com.prinero.post.wxapi;

import com.prinero.post.Host;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric's application for the tests (it loads Test + the manifest's application class when
 * that exists): the host's part only, before the app's own start runs as on a device. After each
 * test the screens it left open are closed.
 */
public class TestCoreApplication extends CoreApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        Host.prepare(this);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        Host.closeScreens();
    }
}
