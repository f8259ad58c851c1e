/*
 * Wraps the FeeCloudServiceApi obtained once at construction and turns each reactive request into
 * CallBack results. Each request is composed with RxSchedulers.inIoMain() before subscribing, and
 * every success or error is routed to call or onFaild. If serviceApi is null, the safe-call chain
 * makes no request and the callback is never invoked.
 */
package com.fenritor.app.library.ssyun.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.FeeCloudService
import com.fenritor.app.library.core.net.FeeCloudHttpException
import com.fenritor.app.library.core.net.FeeClodeHttpService
import com.fenritor.app.library.feecloud.net.request.GetCouponCountRequest
import com.fenritor.app.library.feecloud.net.response.GetCouponCountResponse
import com.fenritor.app.library.ssyun.net.FeeCloudServiceApi

class FeeCloudServiceRepository : FeeCloudService {
    var serviceApi: FeeCloudServiceApi? = null


    init {
        serviceApi = FeeClodeHttpService.getInstance().getServiceApi(FeeCloudServiceApi::class.java)
    }

    override fun getCouponCount(
        getCouponCountRequest: GetCouponCountRequest,
        callBack: CallBack<GetCouponCountResponse>) {
        serviceApi?.getCouponCount(getCouponCountRequest)
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                // A resultCode of 0 marks success and only resultValue is passed on; any other
                // code is wrapped in FeeCloudHttpException, so server-side rejections reach the
                // same onFaild path as transport errors.
                if (it.resultCode == 0) {
                    callBack.call(it.resultValue)
                } else {
                    callBack.onFaild(FeeCloudHttpException(it))
                }

            },
                {
                    callBack.onFaild(it)

                })

    }

    override fun getFeeCloudToken(token: String, callBack: CallBack<Any>) {

        serviceApi?.getFeeCloudToken(token)
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                // Unlike getCouponCount, the whole response goes to the caller with no resultCode
                // check.
                callBack.call(it)
            },
                {
                    callBack.onFaild(it)
                })

    }

}
