/*
 * Holds the cityId that getDivisionListByCityId sends as its body.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class GetAreaRequest : Serializable {
    var cityId: String? = null
}
