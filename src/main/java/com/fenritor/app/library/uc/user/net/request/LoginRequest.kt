/*
 * Request body holding a username and a password, both nullable strings.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class LoginRequest : Serializable {
    var username: String? = null
    var password: String? = null
}
