package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.BaseResponse

/**
 * Keeps the whole server response so handlers can inspect its fields.
 */
open class FenritorHttpException(var response: BaseResponse<*>) : Exception()
