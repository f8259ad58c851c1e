/*
 * Request body of five nullable strings: code, nickname, openid, phone and unionId.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class FirstAuthByWechatRequest : Serializable {
    var code: String? = null
    var nickname: String? = null
    var openid: String? = null
    var phone: String? = null
    var unionId: String? = null
}
