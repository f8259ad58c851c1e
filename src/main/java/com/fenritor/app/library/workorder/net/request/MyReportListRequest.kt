package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class MyReportListRequest : Serializable {
    var page: Int = 0
    var pageSize: Int = 0
    var stateForC: String? = null
    var typeAll: String? = null
}
