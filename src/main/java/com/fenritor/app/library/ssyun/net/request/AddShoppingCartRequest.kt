/*
 * Request body for adding an item to a cart; every field, number included, is a nullable string.
 */
package com.fenritor.app.library.ssyun.net.request

import java.io.Serializable

class AddShoppingCartRequest : Serializable {
    var businessId: String? = null
    var businessType: String? = null
    var grouponId: String? = null
    var number: String? = null
    var userId: String? = null
}
