/*
 * Handles a start-enquiry BaseResponse. On a true isState, response.value goes to the callback and
 * to whatever LiveData the shared Ref holds. On a false isState, the callback gets a
 * FenritorHttpException wrapping the response.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class StartEnquiryResponseConsumer(
    private val callBack: CallBack<RepairResultModel>,
    private val liveData: Ref.ObjectRef<MutableLiveData<RepairResultModel>>
) : Consumer<BaseResponse<RepairResultModel>> {
    override fun accept(response: BaseResponse<RepairResultModel>) {
        if (response.isState){
            callBack.call(response.value)
            // element is read on every accept, so if the Ref is reassigned after construction, the
            // value goes to the LiveData it holds at that moment.
            liveData.element.postValue(response.value)
        }else{
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
