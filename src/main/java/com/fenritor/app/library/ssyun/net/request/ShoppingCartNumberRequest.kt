/*
 * Wraps a business id, business type and user id in a nested Param; every field starts null.
 */
package com.fenritor.app.library.ssyun.net.request

class ShoppingCartNumberRequest {
    var param: Param? = null

    class Param {
        var businessId: String? = null
        var businessType: String? = null
        var userId: String? = null
    }
}
