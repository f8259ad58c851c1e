package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairPayResult : Serializable {
    var appPayRequest: String? = null
    var orderNo: String? = null
}
