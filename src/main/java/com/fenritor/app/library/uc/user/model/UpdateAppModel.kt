package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class UpdateAppModel : Serializable {
    var content: String? = null
    var hasNewVersion: Boolean? = null
    var url: String? = null
    var version: String? = null
}
