/*
 * Paged request body for one shop, with int paging that defaults to 0.
 */
package com.fenritor.app.library.ssyun.net.request

import java.io.Serializable

class ShopServiceClassRequest : Serializable {
    var pageNo: Int = 0
    var pageSize: Int = 0
    var shopId: String? = null
}
