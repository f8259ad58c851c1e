package com.fenritor.app.library.member.model

import java.io.Serializable

class PersonnelModel : Serializable {
    var fullname: String? = null
    var jobName: String? = null
    var photo: String? = null
    var userId: String? = null
}
