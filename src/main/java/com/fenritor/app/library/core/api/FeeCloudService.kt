/*
 * Adds two fee-cloud calls to FenritorService: one takes a token string and returns an untyped
 * result, the other gets a coupon count through typed request and response classes.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse

interface FeeCloudService : FenritorService {
    fun getFeeCloudToken(token: String, callBack: CallBack<Any>)


    fun getCouponCount(getCouponCountRequest: GetCouponCountRequest, callBack: CallBack<GetCouponCountResponse>)
}
