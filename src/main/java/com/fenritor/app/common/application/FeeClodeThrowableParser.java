/*
 * Turns a failed network call into a toast shown on the application context. The throwable is
 * logged first, then tested against a chain of exception types in order, and the first match picks
 * the message. Retrofit HTTP errors show the msg parsed from the error body, and
 * FeeCloudHttpException shows its result message. Connection, host and timeout failures show
 * string resources, while parse errors and unmatched types are only logged.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.net.FeeCloudHttpException;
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

public class FeeClodeThrowableParser {

    private static final String TAG = "ThrowableParser";
    private static AlertDialog dialog;

    public static void onFailed(Throwable throwable) {

        throwable.printStackTrace();
        Logger.e(TAG, throwable.getMessage());

        if (throwable instanceof HttpException) {
            //读取错误响应体并提示

            HttpException httpException = (HttpException) throwable;

            try {
                // string() reads the whole error body, so it can be consumed only once; a missing
                // response or body, or JSON Gson cannot map, throws into the catch and no toast
                // appears.
                String error = httpException.response().errorBody().string();
                Gson gson = new Gson();

                // The anonymous TypeToken subclass keeps the generic type BaseResponse<Object> at
                // runtime so Gson knows what to build.
                Type resultType = new TypeToken<BaseResponse<Object>>() {
                }.getType();

                BaseResponse response = gson.fromJson(error, resultType);
                ToastUtil.show(CommonApplication.getInstance(), response.getMsg());

            } catch (Exception e) {
            }

        } else if (throwable instanceof FeeCloudHttpException) {

            FeeCloudHttpException httpException = (FeeCloudHttpException) throwable;


            try {
                // Constant-first equals is false for a null code; code "401" returns silently,
                // while any other code, such as "500", shows the result message.
                if ("401".equals(httpException.getResponse().getResultCode())) {
                    return;
                }
                ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getResultMsg());
            } catch (Exception e) {
                // If reading the code or the first toast throws, the same message is tried once
                // more here.
                ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getResultMsg());
            }


        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {

            // 解析异常不提示
        } else if (throwable instanceof ConnectException) {
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_http);

        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_net);
        }

    }


}
