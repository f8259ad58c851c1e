/*
 * Holds a new-user flag that defaults to false, and an optional MdmUser.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class UserAttrs : Serializable {
    var isNewUser: Boolean = false
    var mdmUser: MdmUser? = null
}
