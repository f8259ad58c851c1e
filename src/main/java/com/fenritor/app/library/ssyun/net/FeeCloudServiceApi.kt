/*
 * Declares Retrofit endpoints for a fee service: one posts to /tokenizer with the given string as
 * the Authorization header, and the other posts a coupon-count request body and returns a typed,
 * wrapped response.
 */
package com.fenritor.app.library.ssyun.net

import com.fenritor.app.base.http.FeeClodeBaseResponse
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FeeCloudServiceApi {

    @POST("/tokenizer")
    fun getFeeCloudToken(
        @Header("Authorization") tokenizer: String
    ): Flowable<Any>


    @POST("/api/paymentvoucher/voucher/member/getMemberInfo")
    fun getCouponCount(@Body getCouponCountRequest : GetCouponCountRequest): Flowable<FeeClodeBaseResponse<GetCouponCountResponse>>



}
