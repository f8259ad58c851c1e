/*
 * Builds a request signature string of the form "Sign <Base64 of key>.<MD5 digest>". The digest
 * covers the method, the URI, an MD5 of the body if there is one, a fixed secret and the
 * timestamp; the POST and GET helpers only fix the method.
 */
package com.fenritor.app.common.utils;

import android.util.Log;

import com.fenritor.app.base.util.Base64Util;

/**
 * 请求签名工具类
 */
public class RequestSignUtil {

    private static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
    private static final String ACCESS_SECRET = "YOUR_ACCESS_SECRET";

    /**
     * POST请求签名
     *
     * @param request_uri 请求路径
     * @param request_body 请求body
     * @param timestamp
     */
    public static String getSignDataPost(String request_uri, String request_body, String timestamp){
        return getSignData("POST",request_uri,request_body,timestamp);
    }

    /**
     * GET请求签名
     *
     * @param request_uri 请求路径
     * @param request_body 请求body
     * @param timestamp
     */
    public static String  getSignDataGet(String request_uri, String request_body, String timestamp){
        return getSignData("GET",request_uri,request_body,timestamp);
    }


    /**
     * 请求签名
     *
     * @param request_method 请求方式
     * @param request_uri 请求路径
     * @param request_body 请求body
     * @param timestamp
     */
    public static String  getSignData(String request_method, String request_uri, String request_body, String timestamp){
        String signStr;
        Log.d("getSignDataRc=>","request_method："+request_method+" request_uri："+request_uri+" timestamp："+timestamp);
        // A null body drops its segment entirely, while an empty body still adds the MD5 of "";
        // for example, GET, /a and timestamp 1 with no body hash "GET./a.<secret>.1".
        if (request_body != null){
            signStr = Base64Util.md5(request_method +"."+ request_uri +"."+ Base64Util.md5(request_body) +"."+ACCESS_SECRET+"."+ timestamp);
        }else {
            signStr = Base64Util.md5(request_method +"."+ request_uri +"."+ACCESS_SECRET+"."+ timestamp);
        }
        // Only the access key appears in the result, Base64-encoded; the secret enters only the
        // digest.
        String result = "Sign "+Base64Util.encodeBase642(ACCESS_KEY)+"."+signStr;
        return result;
    }
}
