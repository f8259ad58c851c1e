package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.net.response.NoticeStateReponse
import io.reactivex.functions.Consumer

internal class GetNoticeStateConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<NoticeStateReponse?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<NoticeStateReponse?>) {
        // There is no isState check here, so the value, possibly null, always goes to call and
        // never to onFaild.
        callBack.call(response.value)
    }
}
