/*
 * Holds one static thread pool that callers share through getExecutor; it grows past its core
 * threads only once the 128-slot queue is full.
 */
package com.fenritor.app.common.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private final static int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 4 processors give 5 core threads and at most 9 threads.
     */
    private final static int CORE_POOL_SIZE = CPU_COUNT + 1;
    //线程池容许的最大线程数，2倍CPU核心数+1
    public final static int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    //超过核心线程数的空闲线程，存活时间，时间 单位为毫秒
    private final static int KEEP_ALIVE = 3000;
    //任务队列，队列大小为128
    private static final BlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);
    //队列已满时丢弃最早的任务
    private static final ExecutorService POOL = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
            KEEP_ALIVE, TimeUnit.MILLISECONDS, WORK_QUEUE, new ThreadPoolExecutor.DiscardOldestPolicy());

    /**
     * The pool is created once with the class and is not shut down here.
     */
    public static ExecutorService getExecutor() {
        return POOL;
    }
}
