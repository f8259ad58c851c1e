/*
 * Turns a failed network call into a toast, matching the throwable against exception types in
 * order so the first match picks the message. Retrofit HTTP errors are parsed as SsYunBaseResponse
 * and show its result message, and SsYunHttpException shows its own result message unless either
 * its outer code or the code of its nested result value is "401". Connection, host and timeout
 * failures show string resources, while parse errors and unmatched types are only logged, as every
 * throwable is before the chain runs.
 */
package com.fenritor.app.common.application;

import android.net.ParseException;

import com.fenritor.app.base.http.SsYunBaseResponse;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.net.SsYunHttpException;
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

public class SsYunThrowableParser {

    private static final String TAG = "ThrowableParser";
    private static AlertDialog dialog;

    public static void onFailed(Throwable throwable) {

        throwable.printStackTrace();
        Logger.e(TAG, throwable.getMessage());

        if (throwable instanceof HttpException) {
            //读取错误响应体并提示

            HttpException httpException = (HttpException) throwable;

            try {
                // Any failure reading or parsing the error body falls into the catch, so no toast
                // is shown; string() consumes the body.
                String error = httpException.response().errorBody().string();
                Gson gson = new Gson();

                Type resultType = new TypeToken<SsYunBaseResponse<Object>>() {
                }.getType();

                SsYunBaseResponse response = gson.fromJson(error, resultType);
                ToastUtil.show(CommonApplication.getInstance(), response.getResultMsg());

            } catch (Exception e) {
            }

        } else if (throwable instanceof SsYunHttpException) {

            SsYunHttpException httpException = (SsYunHttpException) throwable;


            try {
                // The || short-circuits, so an outer "401" returns before the nested value is
                // touched. Otherwise the result value is cast to SsYunBaseResponse; a null value
                // or one of another type throws, and the catch shows the message instead.
                if ("401".equals(httpException.getResponse().getResultCode()) || "401".equals(((SsYunBaseResponse) httpException.getResponse().getResultValue()).getResultCode())) {
                    return;
                }
                ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getResultMsg());
            } catch (Exception e) {
                // A throw from the code checks or the first toast leads here, so non-401 failures
                // still get a toast.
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
