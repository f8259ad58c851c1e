/*
 * Makes one YiGeHttpService network client available to the whole process, creating it lazily on
 * first request and running the base setup as it is built.
 */
package com.fenritor.app.common.net;

import com.fenritor.app.library.core.net.YiGeHttpService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CommonYiGeHttpService extends YiGeHttpService {

    /**
     * 管理器实例对象
     */
    private static volatile CommonYiGeHttpService netWorkManager;
    /**
     * 锁
     */
    private static final Lock M_LOCK = new ReentrantLock();

    /**
     * 私有化构造方法
     */
    private CommonYiGeHttpService() {
        init();
    }

    /**
     * <p>单例方式获取管理器实例，单例双步检查锁定</p>
     * return 网络管理器
     */
    public static CommonYiGeHttpService getInstance() {
        if (null == netWorkManager) {
            M_LOCK.lock();
            try {
                // Only the thread that finds the field still null while holding the lock creates
                // the instance.
                if (null == netWorkManager) {
                    netWorkManager = new CommonYiGeHttpService();
                }
            } catch (Exception e) {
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
        // Only delegates, so this client starts with exactly the base class configuration.
        super.init();
    }
}
