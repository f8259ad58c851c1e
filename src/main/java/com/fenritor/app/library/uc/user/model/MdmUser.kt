package com.fenritor.app.library.uc.user.model

import java.io.Serializable

/**
 * The member's master-data user, as it sits in UserAttrs.
 */
class MdmUser : Serializable {
    var userId: String? = null
    var sessionKey: String? = null
    var userName: String? = null
    var phoneNum: String? = null
    var imageUrl: String? = null
}
