/*
 * Request body with a code, a mobile number and a new password.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class ForgetPwdRequest : Serializable {
    var code: String? = null
    var mobile: String? = null
    var newPwd: String? = null
}
