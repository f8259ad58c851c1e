/*
 * Login request body of eight nullable strings; mobile and phone are separate fields, beside code,
 * password, type, openid, nikeName and photo.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class PhoneLoginRequest : Serializable {
    var code: String? = null
    var mobile: String? = null
    var password: String? = null
    var phone: String? = null
    var type: String? = null
    var openid: String? = null
    var nikeName: String? = null
    var photo: String? = null
}
