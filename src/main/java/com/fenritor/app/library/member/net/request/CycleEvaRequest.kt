/*
 * Id, organisation and phone sent by both getCycleEvaInfo and cycleEvaNotTip.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class CycleEvaRequest : Serializable {
    var id: String? = null
    var orgId: String? = null
    var phone: String? = null
}
