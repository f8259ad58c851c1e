/*
 * Implements FeeCloudService purely by delegation: each of its two methods passes its arguments
 * and callback to the FeeClouServiceImplProxy in proxy, unchanged and in the same order, so
 * results reach the caller only through that callback.
 */
package com.fenritor.app.library.core.api.impl

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.FeeCloudService
import com.fenritor.app.library.core.api.proxy.FeeClouServiceImplProxy
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse

class FeeCloudServiceImpl: FeeCloudService {
    var proxy: FeeClouServiceImplProxy = FeeClouServiceImplProxy()
    override fun getCouponCount(
        getCouponCountRequest: GetCouponCountRequest,
        callBack: CallBack<GetCouponCountResponse>
    ) {
        proxy.getCouponCount(getCouponCountRequest, callBack)
    }

    override fun getFeeCloudToken(token: String, callBack: CallBack<Any>) {
        proxy.getFeeCloudToken(token, callBack)
    }

}
