/*
 * Gives the whole process one lazily created instance of the FeeClodeHttpService network client,
 * whose base init runs inside the private constructor.
 */
package com.fenritor.app.common.net;

import com.fenritor.app.library.core.net.FeeClodeHttpService;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CommonFeeCloudHttpService extends FeeClodeHttpService {

    /**
     * 管理器实例对象
     */
    private static volatile CommonFeeCloudHttpService netWorkManager;
    /**
     * 锁
     */
    private static final Lock M_LOCK = new ReentrantLock();

    /**
     * 私有化构造方法
     */
    private CommonFeeCloudHttpService() {
        init();
    }

    /**
     * <p>单例方式获取管理器实例，单例双步检查锁定</p>
     * return 网络管理器
     */
    public static CommonFeeCloudHttpService getInstance() {
        // Skips locking once the instance exists; volatile lets other threads see it only after
        // construction completes.
        if (null == netWorkManager) {
            M_LOCK.lock();
            try {
                if (null == netWorkManager) {
                    netWorkManager = new CommonFeeCloudHttpService();
                }
            } catch (Exception e) {
                // A failed construction is only printed and leaves the field null, so this call
                // returns null and a later call retries.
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
