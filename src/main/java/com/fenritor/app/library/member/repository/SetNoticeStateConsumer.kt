package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer

internal class SetNoticeStateConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Any?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<Any?>) {
        // Reports success whatever isState says, and this class never calls onFaild.
        callBack.call(response.value)
    }
}
