/*
 * Keeps a single lazily created FenritorHttpService client for the process, built on the first
 * getInstance call with its base setup run in the constructor.
 */
package com.fenritor.app.common.net;

import com.fenritor.app.library.core.net.FenritorHttpService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CommonHttpService extends FenritorHttpService {


    private static volatile CommonHttpService netWorkManager;

    private static final Lock M_LOCK = new ReentrantLock();


    private CommonHttpService() {
        init();
    }

    public static CommonHttpService getInstance() {
        if (null == netWorkManager) {
            M_LOCK.lock();
            try {
                // Rechecking under the lock stops two threads that both saw null from each
                // building an instance.
                if (null == netWorkManager) {
                    netWorkManager = new CommonHttpService();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                M_LOCK.unlock();
            }
        }
        return netWorkManager;
    }


    @Override
    public void init() {
        super.init();
    }
}
