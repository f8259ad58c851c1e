package com.fenritor.app.library.member.net.request

import java.io.Serializable

class PhoneByHouseIdRequest : Serializable {
    var cellphone: String? = null
    var divideId: String? = null
    var houseId: String? = null
    var tenantId: String? = null
}
