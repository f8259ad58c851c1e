package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

internal class SetNoticeStateConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Any?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<Any?>) {
        // The value goes to call only when isState is set; otherwise the failure goes to onFaild.
        if (response.isState) {
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
