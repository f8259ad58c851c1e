/*
 * Implements YiGeService by handing each repair-payment and order-query request, with its
 * callback, straight to one YiGeServiceRepository created with the proxy. Results come back only
 * through that callback, since neither method returns anything.
 */
package com.fenritor.app.library.core.api.proxy

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.YiGeService
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult
import com.fenritor.app.library.yige.YiGeServiceRepository

class YiGeServiceImplProxy : YiGeService{
    var repo = YiGeServiceRepository()

    override fun repairPay(request: RepairPayRequest, callBack: CallBack<RepairPayResult>) {
        repo.repairPay(request,callBack)
    }

    override fun queryOrder(request: QueryOrderRequest, callBack: CallBack<Any>) {
        repo.queryOrder(request,callBack)
    }
}
