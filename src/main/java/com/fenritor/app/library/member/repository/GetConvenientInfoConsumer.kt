/*
 * Handles a paged ConvenientInfoResponse by reporting success twice: the callback gets the
 * PageResult directly, then the same value is posted to the LiveData.
 */
package com.fenritor.app.library.member.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.net.response.ConvenientInfoResponse
import io.reactivex.functions.Consumer

internal class GetConvenientInfoConsumer(
    private val callBack: CallBack<Any?>,
    private val liveData: MutableLiveData<Any?>
) : Consumer<ConvenientInfoResponse> {
    @Throws(Exception::class)
    override fun accept(response: ConvenientInfoResponse) {
        if (response.isState) {
            Log.e("getConvenientInfo--> ", "1111111111111")
            callBack.call(response.value)
            // postValue may run off the main thread and delivers to observers later there; a
            // failed response never posts, so the LiveData keeps its last value.
            liveData.postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
