/*
 * Id and memberId that queryUpDown and queryActivityUpDown build from their arguments.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class QueryUpDownRequest : Serializable {
    var id: String? = null
    var memberId: String? = null
}
