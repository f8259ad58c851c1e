package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.workorder.model.RepairResultModel
import io.reactivex.functions.Consumer

internal class QuickReportingErrorConsumer(
    private val callBack: CallBack<RepairResultModel>
) : Consumer<Throwable> {

    /**
     * Stream errors reach the callback unchanged, without wrapping in FenritorHttpException.
     */
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
