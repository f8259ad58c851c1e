/*
 * Holds only the houseOwnerRefId that removeHouseRefUserState sends.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class RemoveUserHouseRefStateRequest : Serializable {
    var houseOwnerRefId: String? = null
}
