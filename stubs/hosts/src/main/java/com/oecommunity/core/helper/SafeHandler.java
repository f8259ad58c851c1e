// Stand-in for the OE community SDK (not served on Maven Central): a main-thread handler that
// holds its owner weakly and drops messages once the owner is gone.
package com.oecommunity.core.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class SafeHandler<T> extends Handler {
    private final WeakReference<T> mObj;

    public SafeHandler(T obj) {
        super(Looper.getMainLooper());
        mObj = new WeakReference<>(obj);
    }

    public T getObj() {
        return mObj.get();
    }

    @Override
    public void handleMessage(Message msg) {
        if (getObj() != null) {
            handlerMessageAction(msg);
        }
    }

    public abstract void handlerMessageAction(Message msg);
}
