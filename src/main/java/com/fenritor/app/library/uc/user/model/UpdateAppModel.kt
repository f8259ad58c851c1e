/*
 * Update check result; hasNewVersion is a nullable Boolean, so null, false and true are distinct.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class UpdateAppModel : Serializable {
    var hasNewVersion: Boolean? = null
    var version: String? = null
    var content: String? = null
    var url: String? = null
}
