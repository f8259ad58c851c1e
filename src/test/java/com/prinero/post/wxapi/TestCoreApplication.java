package com.prinero.post.wxapi;

import com.prinero.post.Host;

/**
 * Robolectric's application for the tests (it loads Test + the manifest's application class when
 * that exists): the host's part only, before the app's own start runs as on a device.
 */
public class TestCoreApplication extends CoreApplication {
    @Override
    public void onCreate() {
        Host.prepare(this);
        super.onCreate();
    }
}
