package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.SsYunBaseResponse

/**
 * Keeps the whole server response so handlers can inspect its fields.
 */
open class SsYunHttpException(var response: SsYunBaseResponse<*>) : Exception()
