/*
 * Carries the fields that setHouseRefUser sends as one body to link a user to a house. Every field
 * is a nullable var that starts null. phoneList holds several numbers, while cellphone and phone
 * hold one each.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class SetHouseRefUserRequest : Serializable {
    var id: String? = null
    var cellphone: String? = null
    var code: String? = null
    var divideId: String? = null
    var houseId: String? = null
    var houseOwnerRefId: String? = null
    var identity: String? = null
    var mdmHouseId: String? = null
    var memberId: String? = null
    var name: String? = null
    var phone: String? = null
    var phoneList: List<String>? = null
    var relation: String? = null
    var state: String? = null
    var tenantId: String? = null
}
