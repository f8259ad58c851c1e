/*
 * Turns a quick-reporting BaseResponse into callback and LiveData updates. A true isState delivers
 * response.value to both, and a false one reports a FenritorHttpException built from the response.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer

internal class QuickReportingResponseConsumer(
    private val callBack: CallBack<RepairResultModel>,
    private val liveData: MutableLiveData<RepairResultModel>
) : Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(response: BaseResponse<RepairResultModel>) {
        if (response.isState){
            callBack.call(response.value)
            // Posted after the synchronous callback, so LiveData observers get the value later on
            // the main thread, and only the newest of several rapid posts is delivered.
            liveData.postValue(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
