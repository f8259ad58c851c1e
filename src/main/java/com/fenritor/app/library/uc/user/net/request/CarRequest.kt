/*
 * Request body with an id, a car code and a member id.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class CarRequest : Serializable {
    var id: String? = null
    var carCode: String? = null
    var memberId: String? = null
}
