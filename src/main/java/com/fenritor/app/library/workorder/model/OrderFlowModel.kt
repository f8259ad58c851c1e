/*
 * One step of an order flow: task name, auditor name and mobile, completion time and opinion, all
 * nullable strings.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class OrderFlowModel : Serializable {
    var taskName: String? = null
    var auditorName: String? = null
    var auditorMobile: String? = null
    var completeTime: String? = null
    var opinion: String? = null
}
