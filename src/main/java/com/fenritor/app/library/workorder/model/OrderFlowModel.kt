package com.fenritor.app.library.workorder.model

import java.io.Serializable

class OrderFlowModel : Serializable {
    var auditorMobile: String? = null
    var auditorName: String? = null
    var completeTime: String? = null
    var opinion: String? = null
    var taskName: String? = null
}
