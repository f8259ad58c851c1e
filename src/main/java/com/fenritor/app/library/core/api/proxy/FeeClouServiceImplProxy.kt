/*
 * Implements FeeCloudService by handing each call, with its arguments and callback, to one
 * FeeCloudServiceRepository; results reach the caller only through the CallBack.
 */
package com.fenritor.app.library.core.api.proxy

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.FeeCloudService
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse
import com.fenritor.app.library.ssyun.repository.FeeCloudServiceRepository

class FeeClouServiceImplProxy : FeeCloudService {
    /**
     * Built once per proxy; as a public var it can be replaced, redirecting every later call.
     */
    var repo  : FeeCloudServiceRepository = FeeCloudServiceRepository()

    override  fun getFeeCloudToken( token: String, callBack: CallBack<Any>) {
         repo.getFeeCloudToken(token,callBack)
    }

    override  fun getCouponCount(getCouponCountRequest: GetCouponCountRequest, callBack: CallBack<GetCouponCountResponse>) {
        repo.getCouponCount(getCouponCountRequest,callBack)
    }
}
