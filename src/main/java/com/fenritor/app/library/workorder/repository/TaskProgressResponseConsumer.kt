package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.TaskProgressModel
import io.reactivex.functions.Consumer

internal class TaskProgressResponseConsumer(
    private val callBack: CallBack<TaskProgressModel>
) : Consumer<BaseResponse<TaskProgressModel>> {
    /**
     * Exactly one of call or onFaild runs per response, chosen by isState. A failure carries the
     * whole response inside an FenritorHttpException.
     */
    override fun accept(response: BaseResponse<TaskProgressModel>) {
        if (response.isState){
            callBack.call(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
