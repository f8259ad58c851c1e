/*
 * Retrofit endpoint that posts a HouseModelRequest to the base URL itself (path ".") and emits a
 * BaseResponse of GmtCodeInfoModel through an RxJava Flowable.
 */
package com.fenritor.app.library.member.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.GmtCodeInfoModel
import com.fenritor.app.library.ssyun.net.request.HouseModelRequest

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface AccessControlApi {

    @POST(".")
    fun getGmtCodeInfo(@Body request: HouseModelRequest): Flowable<BaseResponse<GmtCodeInfoModel>>

}
