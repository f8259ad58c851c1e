/*
 * House and member ids that setDefaultHouse sends as its body.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class DefaultHouseRequest : Serializable {
    var houseId: String? = null
    var memberId: String? = null
}
