/*
 * Names one house-user link by id, together with the state to set it to.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class ChangeUserHouseRefStateRequest : Serializable {
    var id: String? = null
    var state: String? = null
}
