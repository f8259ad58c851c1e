package net.brilator.greatwall.constant;

/**
 * 应用异常：网络、解析等异常统一转换后回调给界面
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Wraps any cause (null included) with its message, or the cause itself when already an
	 * AppException.
	 */
	public static AppException convertException(Throwable e) {
		if (e instanceof AppException) {
			return (AppException) e;
		}
		return new AppException(e == null ? null : e.getMessage(), e);
	}
}
