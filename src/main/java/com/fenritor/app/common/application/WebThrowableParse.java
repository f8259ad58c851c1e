/*
 * Maps a failed network call to a BaseResponse the caller can hand on, rather than showing a
 * toast. The throwable is logged, then matched against exception types in order. Retrofit HTTP
 * errors return the response parsed from the error body, and FenritorHttpException returns the
 * response it carries. Every other case, including types matching no branch, returns a new
 * response with state false and a message: fixed text for parse, connection, host and timeout
 * failures, otherwise the throwable's own message.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class WebThrowableParse {

    private static final String TAG = "WebThrowableParse";

    public static BaseResponse onFailed(Throwable throwable) {

        throwable.printStackTrace();
        Logger.e(TAG, throwable.getMessage());

        if (throwable instanceof HttpException) {
            //读取错误响应体并返回
            HttpException httpException = (HttpException) throwable;
            try {
                // The body is read as a string once and parsed into BaseResponse<Object> through
                // the TypeToken's captured generic type.
                String error = httpException.response().errorBody().string();
                Gson gson = new Gson();
                Type resultType = new TypeToken<BaseResponse<Object>>() {
                }.getType();
                return (BaseResponse) gson.fromJson(error, resultType);

            } catch (Exception e) {
                // A failure reading or parsing the body still yields a failed response, carrying
                // the exception's message.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setState(false);
                baseResponse.setMsg(e.getMessage());
                return baseResponse;
            }

        } else if (throwable instanceof FenritorHttpException) {
            FenritorHttpException httpException = (FenritorHttpException) throwable;
            // Returned as is, whatever state and msg the server set.
            return httpException.getResponse();

        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setState(false);
            baseResponse.setMsg("解析错误");
            return baseResponse;

        } else if (throwable instanceof ConnectException) {
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setState(false);
            baseResponse.setMsg("服务器忙，请稍后重试");
            return baseResponse;

        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {

            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setState(false);
            baseResponse.setMsg("当前网络连接不可用");
            return baseResponse;

        } else {

            // Catches every throwable type not matched above; the message is whatever getMessage
            // returns, which may be null.
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setState(false);
            baseResponse.setMsg(throwable.getMessage());
            return baseResponse;
        }

    }


}
