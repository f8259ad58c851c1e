/*
 * Carries a FeeClodeBaseResponse with any payload type as a thrown exception.
 */
package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.FeeClodeBaseResponse

open class FeeCloudHttpException(var response: FeeClodeBaseResponse<*>) : Exception()
