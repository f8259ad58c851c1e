/*
 * Sends the received Throwable to callBack.onFaild unchanged; it holds no LiveData, so nothing is
 * posted on errors.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class GetConvenientInfoErrorConsumer(
    private val callBack: CallBack<Any?>
) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
