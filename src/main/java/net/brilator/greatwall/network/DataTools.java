/*
 * Builds request JSON and unpacks server replies that carry a status under "result", text under
 * "msg" and a payload under "data", with the status "100" treated as success. Requests go through
 * toRequestJson, which the convertRequestJson overloads turn into strings. Replies go through one
 * of several readers that differ in how a non-success status is handled: return null, throw, show
 * a toast, or hand the status to a callback. All Gson work shares the one lazily created instance
 * from getGsonInstance. The remaining helpers turn codes into display labels, copy raw resources
 * to files, and format times, bytes and fee lists.
 */
package net.brilator.greatwall.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.bean.PageBean;
import net.brilator.greatwall.bean.ParkingCardFee;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络请求返回结果json解析
 */
public class DataTools {
	/**
	 * Reply keys shared by every reader below; a reply without RESULT is not treated as a failure
	 * except by getDataResponse and verifyResponseInfo.
	 */
	public static final String RESULT = "result";
	public static final String MESSAGE = "msg";
	/**
	 * Created on first use by getGsonInstance; read it through that method, not directly.
	 */
	static Gson gson;
	
	public static final String PAGE_ROW = "pageRow";
	public static final String CURRENT_PAGE = "currentPage";
	public final static String USER_TELEPHONE = "userTelephone";
	public static final String DATA_NAME = "data";//json 数据名称

	public static final String PASSPROT = "passport";//json 数据名称
	
	public final static String VERSION_DEFAULT ="4.3";
	
	/**
	 * 将Object转化成json字符串
	 * @param obj Object
	 * @return
	 */
	public static String convertRequestJson (Object obj){
		try {
			// When toRequestJson returns null, toString throws a NullPointerException, which the
			// catch below logs before the method returns null.
			return toRequestJson(obj, -1, -1).toString();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * 将分页参数转化成json字符串
	 * @param currentPage 当前页
	 * @param pageRow 每页大小
	 * @return
	 */
	public static String convertRequestJson (int currentPage, int pageRow){
		try {
			return toRequestJson(null, currentPage, pageRow).toString();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * 将Object转化成json字符串
	 * @param obj Object
	 * @param currentPage 当前页
	 * @param pageRow 每页大小
	 * @return
	 */
	public static String convertRequestJson (Object obj, int currentPage, int pageRow){
		try {
			return toRequestJson(obj, currentPage, pageRow).toString();
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		return null;
	}
	/**
	 * 将Object转化成json字符串
	 * @param obj Object
	 * @param currentPage 当前页
	 * @param pageRow 每页大小
	 * @return
	 */
	public static JSONObject toRequestJson (Object obj, int currentPage, int pageRow){
		try {
			JSONObject json =  new JSONObject();
		
			if(currentPage >= 0)
				json.put(CURRENT_PAGE, currentPage);
			if(pageRow >= 0)
				json.put(PAGE_ROW, pageRow);
			if(obj != null){
				Object dataObj;
				// Objects that are already JSON are stored as they are, so they are not serialized
				// a second time.
				if(obj instanceof JSONObject || obj instanceof JSONArray){
					dataObj = obj;
				}else{
					// The Gson output is parsed as a JSONObject, so an object that serializes to
					// an array or a bare value throws here, and the method returns null.
					dataObj = new JSONObject(getGsonInstance().toJson(obj));
				}
				
				// On a fresh object, accumulate stores the value under "data" exactly as put
				// would.
				json.accumulate(DATA_NAME, dataObj);
			}
		return json;
		} catch (Exception e) {
			LogUtils.e(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * 解析数据
	 * @param mResultJson
	 * @return
	 * @throws Exception
	 */
	public static String getDataResponse(String mResultJson) throws Exception{
		JSONObject json = new JSONObject(mResultJson);
		
		return getDataResponse(json);
	}
	
	/**
	 * Returns null in three cases: result is missing, result is not "100", or data is missing.
	 * getString returns a nested object or array as its JSON text.
	 */
	public static String getDataResponse(JSONObject mResultJson) throws Exception{
		mResultJson.has(PASSPROT);
		
		if(!mResultJson.has(RESULT))
			return null;
		
		String status = mResultJson.getString(RESULT);
		if(!"100".equals(status))
			return null;
		
		if(!mResultJson.has(DATA_NAME))
			return null;
		
		return mResultJson.getString(DATA_NAME);
	}
	
	
	/**
	 * 解析数据
	 * @param mResult
	 * @return
	 * @throws Exception
	 */
	public static String convertResponse(String mResult) throws Exception{
		JSONObject mResultJson = new JSONObject(mResult);
		
		return convertResponse(mResultJson);
	}
	/**
	 * 解析数据
	 * @param mResultJson
	 * @return
	 * @throws Exception
	 */
	public static String convertResponse(JSONObject mResultJson) throws Exception{
		
		mResultJson.has(PASSPROT);
		
		boolean hasMessage = mResultJson.has(MESSAGE);
		if(hasMessage){
			mResultJson.getString(MESSAGE);
		}
		if(mResultJson.has(RESULT)){
			String status = mResultJson.getString(RESULT);
			if(!"100".equals(status)){
				throw new RuntimeException();
			}
		}
		if(mResultJson.has(DATA_NAME))
			return mResultJson.getString(DATA_NAME);
		
		return null;
	}
	
	/**
	 * 解析数据
	 * @param mResult
	 * @return
	 * @throws Exception
	 */
	public static String convertResponseInfo(String mResult, Context mContext) throws Exception{
		JSONObject mResultJson = new JSONObject(mResult);
		
		return convertResponseInfo(mResultJson, mContext);
	}
	/**
	 * 解析数据
	 * @param mResultJson
	 * @return
	 * @throws Exception
	 */
	public static String convertResponseInfo(JSONObject mResultJson, Context mContext) throws Exception{
		
		mResultJson.has(PASSPROT);
		
		boolean hasMessage = mResultJson.has(MESSAGE);
		if(mResultJson.has(RESULT)){
			String status = mResultJson.getString(RESULT);
			if(!"100".equals(status)){
				convertErrorDescription(status, hasMessage ? mResultJson.getString(MESSAGE) : null, mContext);
				return null;
			}
		}
		if(mResultJson.has(DATA_NAME))
			return mResultJson.getString(DATA_NAME);
		
		return null;
	}
	
	/**
	 * 验证数据
	 * @param mResult
	 * @return
	 * @throws Exception
	 */
	public static boolean verifyResponseInfo(String mResult, Context mContext) throws Exception{
		JSONObject mResultJson = new JSONObject(mResult);
		
		return verifyResponseInfo(mResultJson, mContext);
	}
	/**
	 * 验证数据
	 * @param mResultJson
	 * @return
	 * @throws Exception
	 */
	public static  boolean verifyResponseInfo(JSONObject mResultJson, Context mContext) throws Exception{
		
		mResultJson.has(PASSPROT);
		
		boolean hasMessage = mResultJson.has(MESSAGE);
		boolean hasSuccess = false;
		if(mResultJson.has(RESULT)){
			String status = mResultJson.getString(RESULT);
			hasSuccess = "100".equals(status);
			if(!hasSuccess){
				convertErrorDescription(status, hasMessage ? mResultJson.getString(MESSAGE) : null, mContext);
			}
		}

		return hasSuccess;
	}
	
	/**
	 * 获取返回结果message，状态码result
	 *解析返回json数据，设置callBack
	 * @param result json字符串
	 * @param mCallBack 回调
	 * @return json中的data数据
	 * @throws Exception
	 */
	public static String disposeResponse(String result, HttpRequestCallBack<String> mCallBack) throws Exception{
		if(!TextUtils.isEmpty(result)){
			JSONObject mResultJson = new JSONObject(result);
			mCallBack.setResultJSON(mResultJson);
	
			mResultJson.has(PASSPROT);
			
			String mMessage = null;
			boolean hasMessage = mResultJson.has(MESSAGE);
			if(hasMessage){
				mMessage = mResultJson.getString(MESSAGE);
			}
			
			boolean hasResult = mResultJson.has(RESULT);
			// Message and status reach the callback only when result is present, and the message
			// stays null when msg is absent.
			if(hasResult){
				mCallBack.setMessage(mMessage);
				mCallBack.setResultStatus(mResultJson.getString(RESULT));
			}
			if(mResultJson.has(DATA_NAME))
				return mResultJson.getString(DATA_NAME);
			else
				return null;
		}
		
		return null;
	}
	
	/**
	 * 接口响应错误结果码解析
	 * @param status 错误码
	 * @param message 错误信息
	 * @param mContext 显示错误信息
	 */
	public static void convertErrorDescription(String status, String message, Context mContext){
		if(!"100".equals(status)){
			Activity activity = (Activity)mContext;
			
			if("400".equals(status)){
				UItools.showToastShortDuration(activity, activity.getString(R.string.app_login_timeout_re));
			}else if(message != null && message.length() > 0){
				// Messages that contain "java" or "org" are replaced on screen by a generic
				// resource string, and the raw text goes only to the log.
				if(message.contains("java")){
					UItools.showToastShortDuration(activity,  activity.getString(R.string.rechargeable_network));
					Log.e(DataTools.class.getName(), message);
				}else if(message.contains("org")){
					UItools.showToastShortDuration(activity, activity.getString(R.string.rechargeable_network));
					Log.e(DataTools.class.getName(), message);
				}else {
					UItools.showToastShortDuration(activity, message);
				}
			}
		}
	}
	/**
	 * 获取Gson实例
	 * @return Gson
	 */
	public static Gson getGsonInstance(){
		// The check is not synchronized, so concurrent first calls may each build an instance.
		if(gson == null)
			gson = new Gson();
		return gson;
	}
	/**
	 * json字符串转java 对象
	 * @param json json字符串
	 * @param classOfT Class<T>
	 * @return
	 */
	public static <T> T fromJson(String json, Class<T> classOfT){
		// An empty or null string gives null, without reaching Gson.
		if(TextUtils.isEmpty(json)) return null;
		
		return getGsonInstance().fromJson(json, classOfT);
	}
	/**
	 * json字符串转java 对象
	 * @param json json字符串
	 * @param typeOfT Type
	 * @return
	 */
	public static <T> T fromJson(String json, Type typeOfT){
		if(TextUtils.isEmpty(json)) return null;
		return getGsonInstance().fromJson(json, typeOfT);
	}
	/**
	 * java 对象转json字符串
	 * @param src object
	 */
	public static void toJson(Object src){
		getGsonInstance().toJson(src);
	}

	/**
	 * 是否还有下一页
	 * @param mPageBean 分页bean
	 * @return
	 */
	public static <T> boolean isNextPage(PageBean<T> mPageBean){
		if(isHaveData(mPageBean)){
			return isNextPage( mPageBean.currentPage, mPageBean.pageRow, mPageBean.totalRow);
		}
		
		return false;
	}

	/**
	 * 是否还有下一页
	 * @param currentPage 当前页
	 * @param pageSize 页面大小
	 * @param totalCount 总数据条数
	 * @return
	 */
	public static boolean isNextPage(int currentPage, int pageSize, Long totalCount) {
		// For example, with currentPage 2, pageSize 10 and totalCount 25, 25 > 20 gives true,
		// while a totalCount of 20 gives false. A null total counts as 0, so it gives false.
		return Long.valueOf(getLongValue(totalCount)) > (currentPage * pageSize);//是否还有下一页
	}
	/**
	 * 获取Long值
	 * @param data
	 * @return
	 */
	public static long getLongValue(Long data) {
		if (data == null){
			return 0;
		}
		return data.longValue();
	}

	/**
	 * 是否有【data】数据
	 * @param mobilePageBean
	 * @return
	 */
	public static <T> boolean isHaveData(PageBean<T> mobilePageBean) {
		List<T> dataList = null;
		if(mobilePageBean != null){
			dataList = mobilePageBean.dataList;
		}
		
		return mobilePageBean != null && dataList != null && !dataList.isEmpty();
	} 
	/**
	 * 营业时间
	 * @param bussinessTime  营业时间
	 * @return
	 */
	public static String convertBusinessTime(String bussinessTime){
		return TextUtils.isEmpty(bussinessTime) ? "-" : bussinessTime;
	}
	/**
	 * The ids "0" to "4" map to fixed period labels. Any other id, including null, returns unit
	 * unchanged.
	 */
	public static String convertFeeUnit(String id, String unit) {
		if("0".equals(id)) return "一天";
		else if("1".equals(id)) return "一月";
		else if("2".equals(id)) return "季度";
		else if("3".equals(id)) return "半年";
		else if("4".equals(id)) return "一年";
		else return unit;
	}
	
	/**
	 * Copies each raw resource except "allapps" to path + name + ".mp3". The name is appended
	 * directly to path, so path must end with a separator. A failure on one resource is printed
	 * and the loop moves on to the next.
	 */
	public static void file(Context context,String path){
		Field[] fields=R.raw.class.getFields();
		//遍历所有的res/raw资源
		for(Field field : fields)
		{
			try
			{
				// The id is looked up before the skip check, so it is resolved even for the
				// skipped resource.
				int rawId = context.getResources().getIdentifier(
						field.getName(),
						"raw", context.getPackageName());
				if(field.getName().equals("allapps") ){
					continue;
				}
				String mp3File = path+field.getName()+".mp3";
				OutputStream os= new BufferedOutputStream(new FileOutputStream(new File(mp3File)));
				InputStream is = null;
				try {
				is = new BufferedInputStream(context.getResources().openRawResource(rawId));
				byte[] buffer = new byte[20480];
				int len;
				//读取原始文件
				while((len = is.read(buffer)) > 0)
				{
					//写入目标文件
					os.write(buffer, 0, len);
				}
				os.flush();
				} finally {
					// The nested finally closes the input stream even when closing the output
					// stream throws.
					try {
						os.close();
					} finally {
						if(is != null)
							is.close();
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}	
	}
	/**
	 * A new formatter is made on each call and uses the device's default time zone, so the same
	 * millisecond value can print differently on different devices.
	 */
	public static String getTime(long millTime) {
		Date date = new Date(millTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return  sdf.format(date);
	}
	/**
	 * 获取月卡收费信息 
	 * @param mResult
	 * @return
	 * @throws Exception
	 */
	public static ParkingCardFee getParkingFeeFromJSON(JSONObject mResult) throws Exception{
		ParkingCardFee mParkingCardFee = null;
		
		if(mResult != null && mResult.has("data")){
			JSONObject json = mResult.getJSONObject("data");
			
			mParkingCardFee = new ParkingCardFee();
			if(json.has("plate_no"))
				mParkingCardFee.plateNumber = json.getString("plate_no");
			if(json.has("owner_name"))
				mParkingCardFee.ownerName = json.getString("owner_name");
			if(json.has("time_expired"))
				mParkingCardFee.timeExpired = json.getString("time_expired");
			if(json.has("time_start"))
				mParkingCardFee.timeStart = json.getString("time_start");
			if(json.has("fee_unitlist")){
				JSONArray mJSONArray = json.getJSONArray("fee_unitlist");
				int length = mJSONArray.length();
				
				ArrayList<FeeUnitInfo> mFeeUnitlis = null;
				for (int i = 0; i < length; i++) {
					if(mFeeUnitlis == null)
						mFeeUnitlis = new ArrayList<FeeUnitInfo>();
					String[] mFeeUnit = mJSONArray.getString(i).split("/");
					FeeUnitInfo mFeeUnitInfo = new FeeUnitInfo();
					mFeeUnitInfo.id = mFeeUnit[0];
					// 金额以分为单位，转换为元
					mFeeUnitInfo.money = !TextUtils.isEmpty(mFeeUnit[1]) ? new BigDecimal(mFeeUnit[1]).divide(new BigDecimal(100)) :  BigDecimal.ZERO;
					mFeeUnitInfo.unit = mFeeUnit[2];
					
					mFeeUnitlis.add(mFeeUnitInfo);
				}
				
				mParkingCardFee.feeUnitlis = mFeeUnitlis;
			}
		}
		
		return mParkingCardFee;
	}

	/**
	 * Returns null for a null or empty array. Otherwise each byte becomes two lowercase hex
	 * digits, so -1 becomes "ff" and 10 becomes "0a".
	 */
	public static String bytesToHexString(byte[] bArray) {
		StringBuilder sb = new StringBuilder("");  
		if (bArray == null || bArray.length <= 0) {  
			return null;  
		}  
		 
		String sTmp;  

		for (int i = 0; i < bArray.length; i++) {  
			// Masking with 0xFF stops a negative byte from sign-extending into eight hex digits.
			sTmp = Integer.toHexString(0xFF & bArray[i]);  

			if (sTmp.length() < 2) {
				sb.append(0);  
			}  

			sb.append(sTmp);  
		}  

		return sb.toString(); 
	}
	/**
	 * 转换申请审核状态
	 * 
	 * @param state
	 * @return
	 */
	public static String convertApplyExamineState(int state) {
		String str = "";
		if (0 == state) {
			str = "待审批";
		} else if (1 == state) {
			str = "审批中";
		} else if (3 == state) {
			str = "申请成功";
		} else if (2 == state) {
			str = "申请失败";
		}
		return str;
	}

	/**
	 * 转换授权类别
	 * 
	 * @param value
	 * @return
	 */
	public static String convertAuthorizedType(int value) {
		String str = "";
		if (0 == value) {
			str = "一天";
		} else {
			str = "一次";
		}
		return str;
	}
	

	/**
	 * 转换锁状态
	 * 
	 * @param value
	 * @return
	 */
	public static String convertLockType(int value) {
		String str = "";
		if (110401 == value) {
			str = "";
		} else if (110402 == value) {
			str = "已分享";
		} else if (110404 == value) {
			str = "冻结中";
		} else if (110405 == value) {
			str = "已冻结";
		} else if (110406 == value) {
			str = "解除冻结中";
		} else if (110407 == value) {
			str = "删除中";
		}
		return str;
	}

	/**
	 * 转换支付类型
	 * 
	 * @param value
	 * @return
	 */
	public static String convertPayType(int value) {
		String str = "";
		if (0 == value) {
			str = "支付宝";
		} else if (3 == value) {
			str = "储值卡";
		} else if (1 == value) {
			str = "银联";
		} else if (2 == value) {
			str = "微信";
		} else if (5 == value) {
			str = "上门付款";
		} else if (4 == value) {
			str = "会员卡";
		}

		return str;
	}

	/**
	 * Codes that are not listed return an empty string, not a generic message.
	 */
	public static String errorDescription(int code) {
		String result = "";
		if (10001 == code) {
			result = "Access Token无效或过期";
		} else if (10002 == code) {
			result = "无权限";
		} else if (10003 == code) {
			result = "URL缺少参数";
		} else if (10004 == code) {
			result = "BODY缺少参数";
		} else if (10005 == code) {
			result = "数据库无数据";
		} else if (21001 == code) {
			result = "社区服务器不存在";
		} else if (21002 == code) {
			result = "社区已存在";
		} else if (21003 == code) {
			result = "社区不存在";
		} else if (21004 == code) {
			result = "社区创建失败";
		} else if (21005 == code) {
			result = "社区更新失败";
		} else if (21006 == code) {
			result = "AppID已存在";
		} else if (21007 == code) {
			result = "AppID不存在";
		} else if (21008 == code) {
			result = "无删除权限";
		} else if (21009 == code) {
			result = "无修改权限";
		} else if (22001 == code) {
			result = "绑定社区不存在";
		} else if (22002 == code) {
			result = "绑定住宅不存在";
		} else if (22003 == code) {
			result = "绑定住宅已存在";
		} else if (22004 == code) {
			result = "绑定住宅失败";
		} else if (22005 == code) {
			result = "与社区服务器通信异常";
		} else if (22006 == code) {
			result = "社区服务器无回复";
		} else if (22007 == code) {
			result = "社区服务器回复数据异常";
		} else if (22008 == code) {
			result = "房屋所属社区不存在";
		} else if (22009 == code) {
			result = "该用户不属于该社区";
		} else if (22010 == code) {
			result = "该绑定住宅信息不存在";
		} else if (22011 == code) {
			result = "该绑定社区信息不存在";
		} else if (22012 == code) {
			result = "更新绑定的住宅信息失败";
		} else if (24001 == code) {
			result = "client_id或client_secret不正确";
		} else if (24002 == code) {
			result = "client_id已绑定MAC";
		} else if (24003 == code) {
			result = "授权超时";
		} else if (24004 == code) {
			result = "授权失败";
		}

		return result;

	}
	
	
	/**
	 * 判断操作系统版本是否不低于4.3
	 * @return
	 */
	public static boolean getAppVersionName() {
		boolean flag=false;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){ //4.3及以上
			flag=true;
		}
		return flag;
	}
	
	/**
	 * 男 0、女 1
	 * @param gender
	 * @return
	 */
	public static String getGenderString(int gender){
		// Only 0 maps to 男, and every other value, not just 1, maps to 女.
		return gender == 0 ? "男" : "女";//（0男 1女）
	}
}
