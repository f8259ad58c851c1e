/*
 * One staff entry with id, name, job and photo; getUserByOrgId returns pages of these.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class PersonnelModel : Serializable {
    var userId: String? = null
    var fullname: String? = null
    var jobName: String? = null
    var photo: String? = null
}
