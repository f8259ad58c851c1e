/*
 * Version record of nullable strings plus an int versionNo that defaults to 0.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class VersionUniInfo : Serializable {
    var appId: String? = null
    var extraData: String? = null
    var skipState: String? = null
    var url: String? = null
    var versionNo: Int = 0
}
