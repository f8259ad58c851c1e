package net.brilator.greatwall.network;

import android.content.Context;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.util.PreferencesCookieStore;

import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 网络访问接口封装辅助类</br>
 * 功能：</br>
 * 1、请求Cookie通过PreferencesCookieStore保存，并记录响应返回的Cookie。</br>
 * 2、可设置连接超时</br>
 *
 */
public class HttpHelper {
	private static final int DEFAULT_CONN_TIMEOUT = 60000;//默认连接超时时间（毫秒）

	static Context mContext;
	HttpUtils mHttpUtils;
	HttpHandler<String> mHttpHandler;
	DefaultHttpClient mHttpClient;
	RequestParams mParams;
	PreferencesCookieStore mPreferencesCookieStore; 
	List<Cookie> mCookies;//最近一次响应返回的Cookie
	boolean mCacheEnable;

	private HttpHelper(){
		initHttp();
	}
	public static HttpHelper getInstance(Context context){
		// This updates the static field. The cookie store is built from the context given on the
		// first call, and again from this one when destoryHttp has dropped the HttpUtils.
		mContext = context;
		if (HttpHelperHolder.instance.mHttpUtils == null) {
			HttpHelperHolder.instance.initHttp();
		}
		return HttpHelperHolder.instance;
	}

	/**
	 * The holder class loads on the first getInstance call, after mContext is set, so initHttp
	 * sees that first context.
	 */
	private static class HttpHelperHolder {
		static HttpHelper instance = new HttpHelper();
	}

	/**
	 * 初始化HttpUtils及Cookie存储
	 */
	private void initHttp() {
		mHttpUtils = new HttpUtils();
		int maxRetryCount = 3;
		mHttpUtils.configRequestRetryCount(maxRetryCount);
		mHttpClient = (DefaultHttpClient) mHttpUtils.getHttpClient();
		// The first context may be any Context or null.
		// With null, no cookie store is created and cookies are never sent or recorded.
		Context activity = mContext;
		if(activity != null){
			mPreferencesCookieStore = new PreferencesCookieStore(activity);
		}
	}
	/**
	 * 销毁当前HttpClient实例</br>
	 * 慎重：设置为null方法
	 */
	public void destoryHttp(){
		shutDownHttp();
		mHttpUtils = null	;
	}
	/**
	 * 停止当前HttpClient实例
	 */
	public void shutDownHttp(){
		if(mHttpUtils != null){
			// This is guarded by mHttpUtils, so after destoryHttp a repeated shutdown does
			// nothing. Request methods need mHttpUtils, which the next getInstance builds again.
			mHttpClient.getConnectionManager().shutdown();
		}
	}
	public List<Cookie> getCookies() {
		return mCookies;
	}
	public Cookie getCookie() {
		// Only the first cookie of the last recorded response is used.
		return mCookies != null && mCookies.size() > 0 ? mCookies.get(0) : null;
	}
	/**
	 * 设置请求cookie，必须在每次请求前执行</br>
	 * 如果初始化失败mPreferencesCookieStore为空，需要验证Cookie是否为空
	 */
	private void configCookie() {
		if(mPreferencesCookieStore != null){
			if(getCookie() != null){
				// The first cookie from the previous response is re-added to the store before
				// every request.
				mPreferencesCookieStore.addCookie(getCookie());
			}
			mHttpUtils.configCookieStore(mPreferencesCookieStore);
		}
	}
	/**
	 * 返回响应cookie
	 */
	private void setResponseCookie() {
		if(mPreferencesCookieStore != null){
			List<Cookie> cookies = mPreferencesCookieStore.getCookies();
			// A null or empty store keeps the previously recorded cookies instead of clearing
			// them.
			if (cookies!=null && !cookies.isEmpty()){
				this.mCookies = cookies;
			}
		}
	}

	public HttpUtils getHttpUtils() {
		return mHttpUtils;
	}
	/**
	 * 链接超时设置
	 * @param timeout : 毫秒
	 */
	public HttpHelper setTimeout(int timeout){
		mHttpUtils.configTimeout(timeout);
		return this;
	}
	/**
	 * 链接读取超时设置
	 * @param timeout : 毫秒
	 */
	public HttpHelper setSoTimeout(int timeout){
		mHttpUtils.configSoTimeout(timeout);
		return this;
	}
	/**
	 * 更改当前使用环境
	 * @param context
	 * @return
	 */
	public HttpHelper setContext(Context context){
		// This does not affect the cookie store already created in initHttp.
		this.mContext = context;
		return this;
	}

	/**
	 * 设置当前请求的缓存时间
	 * @param expiry 过期时间（毫秒）
	 * @return
	 */
	public HttpHelper setCurrentHttpCacheExpiry(long expiry){
		mHttpUtils.configCurrentHttpCacheExpiry(expiry);
		return this;
	}
	/**
	 * 设置请求是否缓存
	 * @param enable
	 * @return
	 */
	public HttpHelper setCacheEnable(boolean enable) {
		this.mCacheEnable = enable;
		return this;
	}

	/**
	 * 普通string类型返回结果请求
	 */
	public HttpHelper doGet(String url, RequestParams params, final HttpRequestCallBack<String> callBack){
		return doRequest(url, HttpMethod.GET, params, callBack,-1);
	}
	/**
	 * 普通string类型返回结果请求
	 */
	public HttpHelper doGet(String url, RequestParams params, final HttpRequestCallBack<String> callBack, int timeout){
		return doRequest(url, HttpMethod.GET, params, callBack, timeout);
	}
	/**
	 * 请求最简单版本
	 */
	public HttpHelper doPost(String url, final HttpRequestCallBack<String> callBack){
		String contentEntity = DataTools.convertRequestJson(null);
		return doPost(url, contentEntity, callBack,-1);
	}
	/**
	 * 通过JSON请求，直接返回对象类型转换
	 * @param url			请求地址
	 * @param mEntity 		请求实体
	 * @param callBack 		请求回调方法
	 */
	public HttpHelper doPost(String url, Object mEntity, final HttpRequestCallBack<String> callBack){
		String contentEntity = DataTools.convertRequestJson(mEntity);
		return doPost(url, contentEntity, callBack,-1);
	}
	/**
	 * 通过JSON字符串请求
	 */
	public HttpHelper doPost(String url, String contentEntity, final HttpRequestCallBack<String> callBack){
		return doPost(url, contentEntity, callBack,-1);
	}
	/**
	 * 通过JSON字符串请求,指定超时时间（毫秒）
	 */
	public HttpHelper doPost(String url, String contentEntity, final HttpRequestCallBack<String> callBack, int timeout){
		// A new params object is created for each string-body request, so params a caller
		// passed to doRequest are not cleared.
		mParams = initRequestParams(null);
		try {
			mParams.setBodyEntity(new StringEntity(contentEntity, "UTF-8"));
			return doPost(url, mParams, callBack, timeout);
		} catch (Exception e) {
			// An encoding failure is reported through callBack and nothing is sent, so callBack
			// must not be null here.
			callBack.catchException(e);
		}
		return this;
	}

	/**
	 * 请求文件类型返回结果请求
	 */
	public HttpHelper doPost(String url, RequestParams params, final HttpRequestCallBack<String> callBack, int timeout){
		return doRequest(url, HttpMethod.POST, params, callBack,timeout);
	}
	/**
	 * 请求文件类型返回结果请求
	 */
	public HttpHelper doPost(String url, RequestParams params, final HttpRequestCallBack<String> callBack){
		return doRequest(url, HttpMethod.POST, params, callBack,-1);
	}

	/**
	 * 使用默认超时时间来发送请求
	 * @param url			请求url
	 * @param httpMethod	请求方式，POST、GET等
	 * @param params		请求参数
	 * @param callBack		请求回调
	 * @return
	 */
	public HttpHelper doRequest(String url, HttpMethod httpMethod, RequestParams params, final HttpRequestCallBack<String> callBack){
		return doRequest(url, httpMethod, params, callBack, -1);
	}
	/**
	 * 发送请求
	 * @param url			请求url
	 * @param httpMethod	请求方式，POST、GET等
	 * @param params		请求参数
	 * @param timeout		连接超时，毫秒，-1取默认时间
	 * @param callBack		请求回调
	 * @return
	 */
	public HttpHelper doRequest(String url, HttpMethod httpMethod, RequestParams params, final HttpRequestCallBack<String> callBack, int timeout){
		// The cache setting is per HTTP method on the static cache, so it affects every HttpUtils
		// instance. Async completion or cancel resets mCacheEnable to false; sendSync does not.
		HttpUtils.sHttpCache.setEnabled(httpMethod, mCacheEnable);//设置当前http请求接口是否获取服务端缓存
		configCookie();//设置cookie
		// -1 or any negative value means 60000 ms. The value stays configured on the shared
		// HttpUtils for later requests.
		mHttpUtils.configTimeout(timeout < 0 ? DEFAULT_CONN_TIMEOUT : timeout);
		// The caller's params become the shared object. A later string-body doPost or sendSyncPost
		// replaces it with its own new object.
		this.mParams = params;
		mHttpHandler = mHttpUtils.send(httpMethod, url, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
				if(callBack != null)
					callBack.onStart();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				if(callBack != null)
					callBack.onLoading(total, current, isUploading);
			}
			@Override
			public void onCancelled() {
				setCacheEnable(false);
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				setCacheEnable(false);
				if(callBack != null){
					// onFinish runs before the result is handled, and cookies are recorded only
					// when callBack is present.
					callBack.onFinish();
					setResponseCookie();//返回cookie
					try{
						if (responseInfo != null && responseInfo.result != null) {
							String result = DataTools.disposeResponse(responseInfo.result, callBack);
							// Only status "100" on callBack, read after disposeResponse, counts as
							// success. Any other status goes to onFail(null).
							if("100".equals(callBack.getStatus())){
								callBack.onSuccess(result);
							}else{
								callBack.onFail(null);
							}
						}else{
							// An empty response is still reported as success, with null.
							callBack.onSuccess(null);
						}
					}catch(Exception e){
						callBack.catchException(e);
					}
				}
			}
			@Override
			public void onFailure(HttpException exception, String msg) {
				setCacheEnable(false);
				if(callBack != null){
					// A transport failure marks the status "300" before onFinish, so
					// getMessage(String) falls back to its default.
					callBack.setResultStatus("300");
					callBack.onFinish();
					callBack.catchException(exception);
				}
			}
		});
		return this;
	}


	/**
	 * 阻塞式同步请求，需要自己启动线程，并处理返回值
	 * @param url
	 * @param entity
	 * @return
	 * @throws Exception 
	 */
	public String sendSyncPost(String url, Object entity) throws Exception{
		return sendSyncPost(url, DataTools.convertRequestJson(entity));
	}
	/**
	 * 阻塞式同步请求，需要自己启动线程，并处理返回值
	 * @param url
	 * @param contentEntity
	 * @return
	 * @throws Exception 
	 */
	public String sendSyncPost(String url, String contentEntity) throws Exception{
		mParams = initRequestParams(null);
		mParams.setBodyEntity(new StringEntity(contentEntity, "UTF-8"));
		return sendSyncPost(url, mParams);
	}
	/**
	 * 阻塞式同步请求，需要自己启动线程，并处理返回值
	 * @param url
	 * @param params
	 * @return
	 * @throws Exception 
	 */
	public String sendSyncPost(String url, RequestParams params) throws Exception {
		return sendSync(url, HttpMethod.POST, params, -1);
	}
	/**
	 * 阻塞式同步请求，需要自己启动线程，并处理返回值
	 * @param url
	 * @param params
	 * @return
	 * @throws Exception 
	 */
	public String sendSyncGet(String url, RequestParams params) throws Exception {
		return sendSync(url, HttpMethod.GET, params, -1);
	}
	/**
	 * 阻塞式同步请求，需要自己启动线程，并处理返回值
	 * @param url
	 * @param httpMethod 请求方法
	 * @param params
	 * @return
	 * @throws Exception 
	 */
	public String sendSync(String url,HttpMethod httpMethod, RequestParams params, int timeout) throws Exception{
		HttpUtils.sHttpCache.setEnabled(httpMethod, mCacheEnable);//设置当前http请求接口是否获取服务端缓存
		configCookie();//设置cookie
		mHttpUtils.configTimeout(timeout < 0 ? DEFAULT_CONN_TIMEOUT : timeout);
		this.mParams = params;
		// This blocks the calling thread. Response cookies are recorded only if the request
		// returns without throwing.
		ResponseStream responseStream = mHttpUtils.sendSync(httpMethod, url, params);
		setResponseCookie();//返回cookie
		return responseStream.readString();
	}


	public HttpHandler<String> getHttpHandler() {
		return mHttpHandler;
	}

	/**
	 * 初始化RequestParams
	 * @param mParams
	 * @return
	 */
	public static RequestParams initRequestParams(RequestParams mParams) {
		if(mParams != null){
			mParams.clear();
		}else{
			mParams = new RequestParams("UTF-8");
		}
		return mParams;
	}

}
