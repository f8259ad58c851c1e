/*
 * House and divide ids that getHouseKeepTelByIds sends as its body.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class GetTelByHouseIdsRequest : Serializable {
    var houseId: String? = null
    var divideId: String? = null
}
