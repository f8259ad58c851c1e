/*
 * Unpacks a paged UserHouseRef response: on success only the rows of the PageResult reach call,
 * and a false isState becomes FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.member.model.UserHouseRef
import io.reactivex.functions.Consumer

internal class GetHouseRefuserConsumer(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<PageResult<UserHouseRef>>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<PageResult<UserHouseRef>>) {
        if (response.isState) {
            // Callers receive the row collection, not the PageResult, so its other paging fields
            // stop here.
            callBack.call(response.value.rows)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
