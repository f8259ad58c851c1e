/*
 * A phone and code pair shared by sendVerifyCodeSMS and checkVerifyCodeSMS.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class CheckNumRequest : Serializable {
    var phone: String? = null
    var code: String? = null
}
