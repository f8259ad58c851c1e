/*
 * Delivers a ConvenientInfoClassModel response to a callback: when isState is set the value goes
 * to call, otherwise the whole response is wrapped in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.ConvenientInfoClassModel
import io.reactivex.functions.Consumer

internal class GetConvenientInfoClassConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<ConvenientInfoClassModel?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<ConvenientInfoClassModel?>) {
        if (response.isState) {
            // A set isState does not guarantee a value, so call may receive null here.
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
