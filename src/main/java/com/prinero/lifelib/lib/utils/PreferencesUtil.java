/*
 * Stores and reads single typed values in one private SharedPreferences file, named by prefName,
 * with each key given by one of the constants below. Every setter writes one key and commits at
 * once. Every getter returns a fixed default ("", -1 or false) when the context is null or the key
 * is absent, so callers cannot tell a stored default from a missing key. clear wipes the whole
 * file, while clearLogin overwrites only a set of session-related string keys with "".
 */
package com.prinero.lifelib.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {


    /**
     * Name of the single preferences file that every method here opens; changing it makes all
     * earlier stored values unreachable.
     */
    public static final String prefName = "prinero";
    public static final String WXPayType = "Prinero";
    public static final String registerId = "registerId";
    public static final String refreshIMToken = "refreshIMToken";
    public static final String refreshToken = "refreshToken";
    public static final String refreshTime = "refreshTime";
    public static final String MdmId = "MdmId";
    public static final String userId = "userId";
    /**
     * The Java name and the stored key differ: the value lives under "registration_id".
     */
    public static final String regId = "registration_id";
    public static final String appPublicId = "appPublicId";//om账号id 获取推送消息
    public static final String appPublicImId = "appPublicImId";//om     imid
    public static final String ImToken = "imToken";//token 各个需要token的接口



    public static final String loginType = "loginType";// 登陆类型
    public static final String loginType_PSD = "PSD";// 密码登陆
    public static final String loginType_SMSCODE = "SMSCODE";// 验证码码登陆
    public static final String userRegType = "userRegType";// 用户环信注册状态


    /**
     * The stored key carries a prefix that the Java name lacks, so the value sits under
     * "jd2b_address" when the file is read directly.
     */
    public static final String address = "jd2b_address";
    public static final String jd2b_cityName = "jd2b_cityName";
    public static final String cityId = "cityId";
    public static final String communityId = "communityId";//小区id
    public static final String districtId = "districtId";
    public static final String communityName = "communityName";
    public static final String cityName = "cityName";


    public static final String account = "account";// 登陆名
    public static final String psd = "psd";// 密码
    public static final String smsCode = "smsCode";//验证码
    public static final String smsCodeId = "smsCodeId";//验证码Id

    public static final String token = "token";//token
    public static final String memberCode = "memberCode";//会员码

    public static final String couponBagsId = "couponBagsId";//红包Id
    public static final String orderNum = "orderNum";//order num
    public static final String totalFee = "totalFee";//total fee
    public static final String sessionKey = "sessionKey";// 缓存sessionKey

    public static final String createShortCut = "createShortCut";// create shortcuts
    public static final String ST = "ST";
    public static final String ST_LINK = "ST_LINK";
    public static final String ST_SPEED = "ST_SPEED";
    public static final String ST_LIGHT = "ST_LIGHT";

    /**
     * As with address, the stored key is prefixed, here as "sp_macAddress".
     */
    public static final String macAddress = "sp_macAddress";//门锁地址

    /**
     * 设置String类型值
     *
     * @param context   上下文
     * @param fieldName 字段
     * @param value     值
     */
    public static void setFieldStringValue(Context context, String fieldName, String value) {
        // A null context makes the call a silent no-op: nothing is written and no error is raised.
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            // SharedPreferences treats a null value as removal of the key, after which
            // getFieldStringValue returns "".
            editor.putString(fieldName, value);
            // commit writes synchronously on the calling thread and its boolean result is
            // discarded, so a failed write goes unnoticed; each setter call is its own separate
            // commit.
            editor.commit();
        }

    }

    /**
     * 获取字符串类型值
     *
     * @param context   上下文
     * @param fieldName 字段名
     * @return 字段值，如果没有，返回""
     */
    public static String getFieldStringValue(Context context, String fieldName) {
        // Preset default returned for a null context, for a missing key, and also for a key
        // explicitly stored as "".
        String value = "";
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (spf != null) {
                // Reading a key that was written with another type, such as one stored by
                // setFieldIntValue, makes getString throw ClassCastException instead of returning
                // the default.
                value = spf.getString(fieldName, "");
            }
        }
        return value;
    }


    /**
     * 设置int类型值
     *
     * @param context   上下文
     * @param fieldName 字段
     * @param value     值
     */
    public static void setFieldIntValue(Context context, String fieldName, int value) {
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putInt(fieldName, value);
            editor.commit();
        }

    }

    /**
     * 获取int类型值
     *
     * @param context   上下文
     * @param fieldName 字段名
     * @return 字段值，如果没有，返回-1
     */
    public static int getFieldIntValue(Context context, String fieldName) {
        // -1 doubles as the not-found marker, so a stored -1 reads the same as an absent key.
        int value = -1;
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (spf != null) {
                value = spf.getInt(fieldName, -1);
            }
        }
        return value;
    }


    /**
     * 设置long类型值
     *
     * @param context   上下文
     * @param fieldName 字段
     * @param value     值
     */
    public static void setFieldLongValue(Context context, String fieldName, long value) {
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putLong(fieldName, value);
            editor.commit();
        }

    }

    /**
     * 获取long类型值
     *
     * @param context   上下文
     * @param fieldName 字段名
     * @return 字段值，如果没有，返回-1
     */
    public static long getFieldLongValue(Context context, String fieldName) {
        // Same -1 convention as the int getter; getLong also throws ClassCastException if the key
        // holds an int, e.g. one written by setFieldIntValue.
        long value = -1;
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            value = spf.getLong(fieldName, -1);
        }
        return value;
    }


    /**
     * 设置boolean类型值
     *
     * @param context   上下文
     * @param fieldName 字段
     * @param value     值
     */
    public static void setFieldBooleanValue(Context context, String fieldName, boolean value) {
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            editor.putBoolean(fieldName, value);
            editor.commit();
        }

    }

    /**
     * 获取boolean类型值
     *
     * @param context   上下文
     * @param fieldName 字段名
     * @return 字段值，如果没有，返回false
     */
    public static boolean getFieldBooleanValue(Context context, String fieldName) {
        // false is both the default and a possible stored value, so an absent key and an explicit
        // false read the same.
        boolean value = false;
        if (context != null) {
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (spf != null) {
                value = spf.getBoolean(fieldName, false);
            }
        }
        return value;
    }


    /*
     * 清空所有存储的信息
     */
    public static void clear(Context context){
        if (null != context){
            SharedPreferences spf = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = spf.edit();
            // Removes every key in the file, including address, shortcut and device entries, not
            // only login data.
            editor.clear();
            editor.commit();
        }
    }

    /*
     * 清空存储的登录信息
     */
    public static void clearLogin(Context context){
        if (null != context){
            // Keys are overwritten with "" rather than removed, which reads back through
            // getFieldStringValue the same as absent. Each call commits separately, so a failure
            // partway leaves the earlier keys cleared and the later ones intact. Keys such as
            // account, psd, loginType and ImToken are not touched here.
            setFieldStringValue(context, MdmId, "");
            setFieldStringValue(context, userId, "");
            setFieldStringValue(context, sessionKey, "");
            setFieldStringValue(context, token, "");
            setFieldStringValue(context, refreshTime, "");
            setFieldStringValue(context, refreshToken, "");
        }
    }


}
