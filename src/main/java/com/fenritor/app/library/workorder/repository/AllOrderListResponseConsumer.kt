package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import io.reactivex.functions.Consumer

internal class AllOrderListResponseConsumer(
    private val callBack: CallBack<Any>
) : Consumer<ComplainListResponse> {
    /**
     * A false isState becomes an FenritorHttpException built from the response. Only a true one
     * passes response.value to the callback.
     */
    override fun accept(response: ComplainListResponse) {
        if (response.isState){
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
