/*
 * List request body whose page and pageSize ints default to 0; WorkOrderRepository turns them into
 * a PageBean.
 */
package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class MyReportListRequest : Serializable {
    var page: Int = 0
    var pageSize: Int = 0
    var procInstId: String? = null
    var stateForC: String? = null
    var taskId: String? = null
    var type: String? = null
    var typeAll: String? = null
}
