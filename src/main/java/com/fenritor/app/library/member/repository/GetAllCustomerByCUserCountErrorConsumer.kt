/*
 * Passes any Throwable it receives straight to callBack.onFaild, unwrapped, so the caller sees the
 * original exception.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import io.reactivex.functions.Consumer

internal class GetAllCustomerByCUserCountErrorConsumer(
    private val callBack: CallBack<Any?>
) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
