/*
 * An application subclass that adds nothing to CommonApplication's startup.
 */
package com.prinero.post.wxapi;

import com.fenritor.app.common.application.CommonApplication;

public class CoreApplication extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
