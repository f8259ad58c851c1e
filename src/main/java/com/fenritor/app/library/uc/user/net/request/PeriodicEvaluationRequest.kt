/*
 * Request body with org id, phone and pubChannel strings.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class PeriodicEvaluationRequest : Serializable {
    var orgId: String? = null
    var phone: String? = null
    var pubChannel: String? = null
}
