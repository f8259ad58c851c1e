/*
 * Request body combining a car code, member, tenant, a list of house ids and QueryItem filters,
 * all nullable.
 */
package com.fenritor.app.library.uc.user.net.request

import com.fenritor.app.base.paging.bean.QueryItem
import java.io.Serializable

class HouseParkingRequest : Serializable {
    var carCode: String? = null
    var houseIdList: List<String>? = null
    var memberId: String? = null
    var querys: List<QueryItem<*>>? = null
    var tenantId: String? = null
}
