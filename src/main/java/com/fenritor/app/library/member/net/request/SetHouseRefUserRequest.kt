package com.fenritor.app.library.member.net.request

import java.io.Serializable

class SetHouseRefUserRequest : Serializable {
    var identity: String? = null
    var mdmHouseId: String? = null
    var name: String? = null
    var phoneList: List<String>? = null
    var houseId: String? = null
}
