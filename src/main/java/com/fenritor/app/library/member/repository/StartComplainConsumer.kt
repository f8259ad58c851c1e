/*
 * Reports a RepairResultModel response to both a callback and a LiveData: on success call runs
 * first, then the value, even if null, is posted; failures reach only onFaild.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer

internal class StartComplainConsumer(
    private val callBack: CallBack<Any?>,
    private val liveData: MutableLiveData<RepairResultModel?>
) : Consumer<BaseResponse<RepairResultModel?>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<RepairResultModel?>) {
        if (response.isState) {
            callBack.call(response.value)
            // Unlike setValue, postValue may be called off the main thread; observers get the
            // value later on the main thread, and a failure leaves it unchanged.
            liveData.postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
