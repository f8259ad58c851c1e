/*
 * Declares repair payment and order query operations, each reporting back only through a CallBack.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult

interface YiGeService : FenritorService{
    fun repairPay(request: RepairPayRequest, callBack: CallBack<RepairPayResult>)

    /**
     * Its payload is untyped Any, unlike repairPay's RepairPayResult.
     */
    fun queryOrder(request: QueryOrderRequest, callBack: CallBack<Any>)
}
