/*
 * Passes each stream error unchanged to the callback's onFaild, the failure half of the all-order
 * list subscription.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class AllOrderListErrorConsumer(
    private val callBack: CallBack<Any>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
