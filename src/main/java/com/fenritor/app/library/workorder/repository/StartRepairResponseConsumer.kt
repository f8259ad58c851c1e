/*
 * Handles a start-repair BaseResponse. A true isState sends response.value to the callback and
 * then posts it to the LiveData. A false isState reports a FenritorHttpException of the response.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer

internal class StartRepairResponseConsumer(
    private val callBack: CallBack<RepairResultModel>,
    private val liveData: MutableLiveData<RepairResultModel>
) : Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(response: BaseResponse<RepairResultModel>) {
        if (response.isState){
            callBack.call(response.value)
            liveData.postValue(response.value)
        }else{
            // On failure the LiveData is not touched, so its observers keep their previous value.
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
