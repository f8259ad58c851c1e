/*
 * Complaint order request whose bizData is non-null and starts as a fresh ComplainOrderData.
 */
package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class CreateClientComplainOrderRequest : Serializable {
    var bizData: ComplainOrderData = ComplainOrderData()
    var nameOrJob: String? = null
    var projectId: String? = null
}
