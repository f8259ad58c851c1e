/*
 * Member id and paging, all as strings, for getHouseIdsByUserId.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class MyHouseRequest : Serializable {
    var memberId: String? = null
    var page: String? = null
    var pageSize: String? = null
}
