/*
 * Turns a failed network call into a toast, and can relaunch the app from its launcher entry.
 * onFailed logs the throwable, then tests exception types in order, the first match deciding the
 * reaction. Retrofit HTTP errors show the msg from the parsed error body. FenritorHttpException
 * shows its msg unless the top-level or nested code is "401", in which case a stored token is
 * handed to CommonHttpService and no toast appears. FeeCloud and YiGe exceptions show their result
 * message, network failures show string resources, and parse errors are only logged.
 */
package com.fenritor.app.common.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ParseException;

import com.fenritor.app.base.BasicApplication;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.net.CommonHttpService;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.library.core.net.FenritorHttpException;
import com.fenritor.app.library.core.net.FeeCloudHttpException;
import com.fenritor.app.library.core.net.YiGeHttpException;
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

public class ThrowableParser {

    private static final String TAG = "ThrowableParser";
    private static AlertDialog dialog;


    public static void restartApp(Context context) {
        // If any step throws, such as addFlags on a null launch intent, the method returns and the
        // app keeps running.
        try {
            //获取PackageManager
            PackageManager packageManager = context.getPackageManager();
            //获取本应用的启动Intent
            Intent intent = packageManager.getLaunchIntentForPackage(
                    context.getPackageName());

            //新任务启动并清空原有Activity栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The launch is handed to the system before the process is killed; NEW_TASK together
            // with CLEAR_TASK starts the app in a fresh task with the old activities removed.
            context.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            // System.exit is only reached if the process survives killProcess.
            System.exit(0);
        } catch (Exception ex) {
        }
    }

    public static void onFailed(Throwable throwable) {

        throwable.printStackTrace();
        Logger.e(TAG, throwable.getMessage());

        if (throwable instanceof HttpException) {
            //读取错误响应体并提示

            HttpException httpException = (HttpException) throwable;
            try {
                // An unreadable body or JSON that Gson cannot map ends in the catch, with no
                // toast.
                String error = httpException.response().errorBody().string();
                Gson gson = new Gson();

                Type resultType = new TypeToken<BaseResponse<Object>>() {
                }.getType();

                BaseResponse response1 = gson.fromJson(error, resultType);
                ToastUtil.show(CommonApplication.getInstance(), response1.getMsg());

            } catch (Exception e) {
            }

        } else if (throwable instanceof FenritorHttpException) {
            FenritorHttpException httpException = (FenritorHttpException) throwable;
            try {
                // With an outer code of "401" the nested data is never read. Otherwise data is
                // cast to BaseResponse; null data or another type throws, and the catch shows the
                // msg instead.
                if ("401".equals(httpException.getResponse().getCode()) || "401".equals(((BaseResponse) httpException.getResponse().getData()).getCode())) {
                    // The stored token, empty by default, is passed to authorToken only when
                    // StringUtil.isNotNullStr returns true. Either way the 401 ends here without a
                    // toast.
                    String token = (String) SPUtils.get(BasicApplication.getInstance(), "KEY_TOKEN", "");
                    if (StringUtil.isNotNullStr(token)) {
                        CommonHttpService.getInstance().authorToken(token);
                    }
                    return;
                }
                ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getMsg());
            } catch (Exception e) {
                // Reached when the code checks, token lookup or first toast throws, so the failure
                // still shows its msg.
                ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getMsg());
            }


        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {

            // 解析异常不提示
        } else if (throwable instanceof ConnectException) {
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_http);

        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            ToastUtil.show(CommonApplication.getInstance(), R.string.toast_error_net);
        } else if (throwable instanceof FeeCloudHttpException) {

            // Tested only after the network branches, and unlike the Fenritor branch it has no 401
            // check or catch around the message lookup.
            FeeCloudHttpException httpException = (FeeCloudHttpException) throwable;
            ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getResultMsg());

        } else if (throwable instanceof YiGeHttpException) {
            YiGeHttpException httpException = (YiGeHttpException) throwable;
            ToastUtil.show(CommonApplication.getInstance(), httpException.getResponse().getResultMsg());

        }

    }


}
