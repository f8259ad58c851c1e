/*
 * Implements YiGeService by delegation: repairPay and queryOrder pass their request and callBack
 * to a YiGeServiceImplProxy, so callers get results only through that callBack.
 */
package com.fenritor.app.library.core.api.impl

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.YiGeService
import com.fenritor.app.library.core.api.proxy.YiGeServiceImplProxy
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult

/**
 * Every call is forwarded unchanged to proxy.
 */
class YiGeServiceImpl : YiGeService {
    /**
     * Public and mutable, so another proxy can be assigned; calls made after that go to it.
     */
    var proxy: YiGeServiceImplProxy = YiGeServiceImplProxy()

    override fun repairPay(request: RepairPayRequest, callBack: CallBack<RepairPayResult>) {
        proxy.repairPay(request, callBack)
    }

    override fun queryOrder(request: QueryOrderRequest, callBack: CallBack<Any>) {
        proxy.queryOrder(request, callBack)
    }
}
