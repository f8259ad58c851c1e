/*
 * Request body of thirteen nullable strings: account and user, app version and version name,
 * device number, operSystem, project, house, divide and scene.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class RecordRequest : Serializable {
    var account: String? = null
    var appVersion: String? = null
    var appVersionName: String? = null
    var deviceNo: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var operSystem: String? = null
    var projectId: String? = null
    var scene: String? = null
    var userId: String? = null
    var userName: String? = null
}
