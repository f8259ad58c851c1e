package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

/**
 * Turns the count response into a callback result, and turns a failed state into an
 * FenritorHttpException.
 */
internal class GetBorrowGoodsMgtCountConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Int>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<Int>) {
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
