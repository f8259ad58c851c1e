package com.fenritor.app.library.member.net.request

import java.io.Serializable

class PersonnelRequest : Serializable {
    var nameOrJob: String? = null
    var page: Int = 0
    var pageSize: Int = 0
    var projectId: String? = null
}
