/*
 * Names a house, divide, cellphone and tenant; getPhoneByHouseId and checkPhone both send it.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class PhoneByHouseIdRequest : Serializable {
    var houseId: String? = null
    var divideId: String? = null
    var cellphone: String? = null
    var tenantId: String? = null
}
