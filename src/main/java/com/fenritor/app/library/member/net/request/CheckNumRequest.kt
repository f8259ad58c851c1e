package com.fenritor.app.library.member.net.request

import java.io.Serializable

class CheckNumRequest : Serializable {
    var code: String? = null
    var phone: String? = null
}
