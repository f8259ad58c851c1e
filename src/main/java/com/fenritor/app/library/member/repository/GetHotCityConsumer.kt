/*
 * Reports a hot-city list response: with isState set the list goes to call as received, else
 * FenritorHttpException wraps the response for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.HotCityModel
import io.reactivex.functions.Consumer

internal class GetHotCityConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<MutableList<HotCityModel?>?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<MutableList<HotCityModel?>?>) {
        if (response.isState) {
            // The list and each of its items may be null; nothing is filtered or copied here.
            callBack.call(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
