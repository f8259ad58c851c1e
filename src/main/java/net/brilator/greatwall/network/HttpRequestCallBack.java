package net.brilator.greatwall.network;

import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;

import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONObject;

/**
 * 通用请求回调方法</br>
 * 功能：
 * 可获取服务端通用返回状态、提示描述
 *
 * @param <T>
 */
public abstract class HttpRequestCallBack<T>{
	private JSONObject mResultJSON;
	private String status;
	private String msg;

	public HttpRequestCallBack() {
	}

	public void onStart(){};
	public void onFinish(){
		// Subclasses that override onFinish should call super, or the loading dialog stays shown.
		UItools.dismissLoading();
	};
	public abstract void onSuccess(T msg) throws Exception;
	public abstract void onFail(AppException err);
	public void onLoading(long total, long current, boolean isUploading){};

	/**
	 * 获取原始JSON对象
	 */
	public JSONObject getResultJSON() {
		return mResultJSON;
	}
	/**
	 * 设置原始JSON
	 */
	public void setResultJSON(JSONObject resultJSON) {
		this.mResultJSON = resultJSON;
	}
	/**
	 * 设置服务端响应状态码
	 */
	public void setResultStatus(String status) {
		this.status = status;
	}
	/**获取服务端通用请求响应码</br>
	 * <p>
	 *  100：操作成功</br>
	 *	300：请求失败 </br>
	 * </p>
	 */
	public String getStatus() {
		return status;
	}
	/**设置服务端提示信息*/
	public void setMessage(String msg) {
		this.msg = msg;
	}
	/**获取服务端提示信息*/
	public String getMessage() {
		return msg;
	}
	/**
	 * 当服务端返回异常时，提取服务端提示，若为空则返回defaultDesc；成功时返回null</br>
	 * @param defaultDesc
	 * @return
	 */
	public String getMessage(String defaultDesc) {
		// Status "100" yields null even when the server sent a message.
		if ("100".equals(status)) {
			return null;
		}
		return !TextUtils.isEmpty(msg) ? msg : defaultDesc;
	}
	/**
	 * 若e不为空则返回e.getMessage()，否则同{@link #getMessage(String)}</br>
	 * @param e
	 * @param defaultDesc
	 * @return
	 */
	public String getMessage(Exception e, String defaultDesc) {
		if(e != null){
			// This may return null when the exception carries no message.
			return e.getMessage();
		}
		return getMessage(defaultDesc);
	}
	/**
	 * 记录异常并转换为AppException回调onFail
	 */
	public void catchException(Exception e){
		// e must not be null.
		LogUtils.e(e.getMessage(),e);
		// A non-AppException is converted from its cause, or from e itself when it has no cause.
		onFail(e instanceof AppException ? (AppException) e : AppException.convertException(e.getCause() != null ? e.getCause() : e));
	}
}
