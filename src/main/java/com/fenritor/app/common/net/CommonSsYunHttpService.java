/*
 * Supplies one shared SsYunHttpService client per process, created on the first getInstance call
 * and initialized through the base init.
 */
package com.fenritor.app.common.net;

import com.fenritor.app.library.core.net.SsYunHttpService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CommonSsYunHttpService extends SsYunHttpService {
    /**
     * Volatile so a thread reading the field without the lock sees either null or a fully
     * constructed instance.
     */
    private static volatile CommonSsYunHttpService netWorkManager;
    private static final Lock M_LOCK = new ReentrantLock();
    /**
     * 私有化构造方法
     */
    private CommonSsYunHttpService() {
        init();
    }
    /**
     * <p>单例方式获取管理器实例，单例双步检查锁定</p>
     * return 网络管理器
     */
    public static CommonSsYunHttpService getInstance() {
        if (null == netWorkManager) {
            M_LOCK.lock();
            try {
                if (null == netWorkManager) {
                    netWorkManager = new CommonSsYunHttpService();
                }
            } catch (Exception e) {
                // Construction errors are printed and swallowed, so getInstance can return null
                // and retry on the next call.
                e.printStackTrace();
            } finally {
                M_LOCK.unlock();
            }
        }
        return netWorkManager;
    }
    /**
     * 初始化方法
     */
    @Override
    public void init() {
        super.init();
    }
}
