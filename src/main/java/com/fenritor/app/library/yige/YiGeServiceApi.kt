/*
 * Declares the Retrofit endpoints for fee lookup and repair-fee payment. Each one POSTs its
 * request object as the serialized body and emits the FeeClodeBaseResponse envelope through a
 * Flowable.
 */
package com.fenritor.app.library.yige

import com.fenritor.app.base.http.FeeClodeBaseResponse
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths start with a slash, so Retrofit resolves them from the base URL's host root and drops
 * any path segment of the base URL.
 */
interface YiGeServiceApi {


    /**
     * 获取费项信息
     */
    @POST("/api/AppPay/getPayInfo")
    fun queryOrder(@Body request: QueryOrderRequest): Flowable<FeeClodeBaseResponse<Any>>

    /**
     * 工单费用缴费接口
     */
    @POST("/api/AppPay/payOnline")
    fun repairPay(@Body request: RepairPayRequest): Flowable<FeeClodeBaseResponse<RepairPayResult>>
}
