// Stand-in for the Taichuan intercom SDK (not served on Maven Central): the call service and the
// listeners its events go to.
package com.taichuan.call;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudCallService extends Service {
    private static final List<CloudCallListener> sListeners = new CopyOnWriteArrayList<>();

    public static void addCloudCallListener(CloudCallListener listener) {
        if (listener != null && !sListeners.contains(listener)) {
            sListeners.add(listener);
        }
    }

    public static void removeCloudCallListener(CloudCallListener listener) {
        sListeners.remove(listener);
    }

    static List<CloudCallListener> getListeners() {
        return sListeners;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
