/*
 * Request body of nine nullable string filters: classId, locateKey, pubChannel, org, project,
 * divide, house, member and phone.
 */
package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class AdvertisingRequest : Serializable {
    var classId: String? = null
    var divideId: String? = null
    var houseId: String? = null
    var locateKey: String? = null
    var memberId: String? = null
    var orgId: String? = null
    var phone: String? = null
    var projectId: String? = null
    var pubChannel: String? = null
}
