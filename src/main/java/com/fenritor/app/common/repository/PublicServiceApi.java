/*
 * Retrofit service where each method issues a GET, sends its one argument as a URL query parameter
 * and emits the result as a Flowable of BaseResponse.
 */
package com.fenritor.app.common.repository;

import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.common.model.BaseTypeSelectPopModle;
import com.fenritor.app.common.model.PhoneModel;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The first path starts with "/", so Retrofit resolves it from the host root; the second has no
 * leading slash and is resolved relative to the base URL's path.
 */
public interface PublicServiceApi {
    /**
     * 校验手机号提交
     */
    @GET("/user-center/api/usercenter/v1/ucUser/phoneSubmit")
    Flowable<BaseResponse<PhoneModel>> checkPhoneSubmit(@Query("phone") String phone);

    /**
     * 获取通用字典表数据
     */
    @GET("portal/sys/dataDict/v1/getByTypeKeys")
    Flowable<BaseResponse<List<BaseTypeSelectPopModle>>> getDictionary(@Query("typeKeys") String typeKeys);
}
