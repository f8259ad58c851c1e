package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class UserAttrs : Serializable {
    var mdmUser: MdmUser? = null
    var isNewUser: Boolean = false
}
