/*
 * Paged request body filtered by classifyId, with int paging that defaults to 0.
 */
package com.fenritor.app.library.ssyun.net.request

import java.io.Serializable

class ShopServiceListRequest : Serializable {
    var classifyId: String? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
}
