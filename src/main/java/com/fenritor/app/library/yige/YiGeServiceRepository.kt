/*
 * Implements YiGeService on top of YiGeServiceApi. Both methods follow the same pattern: subscribe
 * to the request, treat resultCode 1 as success and pass resultValue to the callback, wrap any
 * other code in YiGeHttpException, and forward stream errors raw.
 */
package com.fenritor.app.library.yige

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.YiGeService
import com.fenritor.app.library.core.net.YiGeHttpException
import com.fenritor.app.library.core.net.YiGeHttpService
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult

class YiGeServiceRepository : YiGeService {

    /**
     * Resolved once per repository instance. When it is null, the ?. chains skip the request, so
     * the callback is never invoked.
     */
    var serviceApi: YiGeServiceApi? =
        YiGeHttpService.instance.getServiceApi(YiGeServiceApi::class.java)


    override fun repairPay(request: RepairPayRequest, callBack: CallBack<RepairPayResult>) {
        val data: MutableLiveData<RepairPayResult> =
            MutableLiveData<RepairPayResult>()
        // For example, resultCode 0 or 2 reaches onFaild as a YiGeHttpException, and only exactly
        // 1 counts as success.
        serviceApi?.repairPay(request)?.compose(RxSchedulers.inIoMain())?.subscribe({ response ->
            if (response.resultCode == 1) {
                callBack.call(response.resultValue)
                data.postValue(response.resultValue)
            } else {
                callBack.onFaild(YiGeHttpException(response))
            }
        }, { e ->
            callBack.onFaild(e)
        })
    }

    override fun queryOrder(request: QueryOrderRequest, callBack: CallBack<Any>
    ) {
        val data: MutableLiveData<Any> =
            MutableLiveData<Any>()
        // Same flow as repairPay, except that resultValue is untyped Any.
        serviceApi?.queryOrder(request)?.compose(RxSchedulers.inIoMain())?.subscribe({ response ->
            if (response.resultCode == 1) {
                callBack.call(response.resultValue)
                data.postValue(response.resultValue)
            } else {
                callBack.onFaild(YiGeHttpException(response))
            }
        }, { e ->
            callBack.onFaild(e)
        })
    }

}
