/*
 * Request body with a code, a mobile number and a password.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class RegisterRequest : Serializable {
    var code: String? = null
    var mobile: String? = null
    var password: String? = null
}
