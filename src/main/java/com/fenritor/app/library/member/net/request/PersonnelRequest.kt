/*
 * Paging and a nameOrJob filter for getUserByOrgId; page and pageSize start at zero.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class PersonnelRequest : Serializable {
    var page: Int = 0
    var pageSize: Int = 0
    var nameOrJob: String? = null
    var projectId: String? = null
}
