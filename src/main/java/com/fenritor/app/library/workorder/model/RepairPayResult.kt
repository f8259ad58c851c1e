/*
 * Payment result: an untyped appPayRequest object and an order number.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairPayResult : Serializable {
    var appPayRequest: Any? = null
    var orderNo: String? = null
}
