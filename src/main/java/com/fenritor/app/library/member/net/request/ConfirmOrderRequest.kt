/*
 * Holds the order id that confirmOrder appends to its URL.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class ConfirmOrderRequest : Serializable {
    var id: String? = null
}
