package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class RepairList2ErrorConsumer(
    private val callBack: CallBack<Any>
) : Consumer<Throwable> {

    /**
     * Forwards the raw Throwable. Stream errors are not wrapped in FenritorHttpException.
     */
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
