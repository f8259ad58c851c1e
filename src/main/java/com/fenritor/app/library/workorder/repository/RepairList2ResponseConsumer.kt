package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.RepairListResponse
import io.reactivex.functions.Consumer

internal class RepairList2ResponseConsumer(
    private val callBack: CallBack<Any>
) : Consumer<RepairListResponse> {
    /**
     * The callback receives response.value only when isState is true. Otherwise it gets an
     * FenritorHttpException of the response.
     */
    override fun accept(response: RepairListResponse) {
        if (response.isState){
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
