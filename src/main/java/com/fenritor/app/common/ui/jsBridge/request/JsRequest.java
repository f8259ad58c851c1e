/*
 * Declares a Retrofit service whose calls all emit an untyped Object through an RxJava Flowable.
 * The "." paths resolve to the Retrofit base URL itself, so the endpoint is fixed when the service
 * is built; only the @Url variant takes its address per call.
 */
package com.fenritor.app.common.ui.jsBridge.request;

import java.util.Map;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface JsRequest {

    /**
     * 以路径形式访问
     */
    @GET
    Flowable<Object> getRequest(@Url String path);

    /**
     * 以Params键值对的形式访问
     *
     * @param params 参数
     */
    @GET(".")
    Flowable<Object> getRequest(@QueryMap Map<String, String> params);

    @PUT(".")
    Flowable<Object> putRequest(@Body Object params);

    @POST(".")
    Flowable<Object> postRequest(@Body Object params);

    @Multipart
    @POST(".")
    Flowable<Object> uploadRequest(@Part MultipartBody.Part file);
}
