/*
 * Runs a subclass's background work on the shared ThreadPoolUtils pool and delivers the outcome on
 * the main thread through one static main-looper Handler. onStart runs on the calling thread
 * before the work is queued. onFinish runs before either outcome callback, so by default the
 * shared loading dialog is closed first.
 */
package net.brilator.greatwall.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * 后台任务：execute 在调用线程先回调 onStart，doInBackground 在线程池中执行，
 * 结果在主线程回调 onFinish 后 onSuccess（抛出异常则 onFail）。可多次 execute。
 */
public abstract class AsyncTaskUtils<Result, Params> {
	private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

	public abstract Result doInBackground(Params params) throws Exception;

	public abstract void onSuccess(Result result) throws Exception;

	public abstract void onFail(Exception ex);

	public void onStart() {
	}

	/** 任务结束（成功或失败）时关闭加载框 */
	public void onFinish() {
		UItools.dismissLoading();
	}

	public void execute(final Params params) {
		onStart();
		ThreadPoolUtils.execute(new Runnable() {
			@Override
			public void run() {
				Result result = null;
				Exception error = null;
				try {
					result = doInBackground(params);
				} catch (Exception e) {
					error = e;
				}
				final Result finalResult = result;
				final Exception finalError = error;
				sMainHandler.post(new Runnable() {
					@Override
					public void run() {
						// Runs on both paths, so a loading dialog shown in onStart closes even
						// when the work fails.
						onFinish();
						if (finalError != null) {
							onFail(finalError);
							return;
						}
						// An exception thrown while handling the result goes to onFail instead of
						// escaping on the main thread.
						try {
							onSuccess(finalResult);
						} catch (Exception e) {
							onFail(e);
						}
					}
				});
			}
		});
	}
}
