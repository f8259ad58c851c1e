/*
 * Process-wide pool of three threads. Extra tasks wait in its queue, and nothing shown ever shuts
 * the pool down.
 */
package net.brilator.greatwall.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadPoolUtils {
	private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);

	public static void execute(Runnable runnable) {
		sExecutor.execute(runnable);
	}
}
