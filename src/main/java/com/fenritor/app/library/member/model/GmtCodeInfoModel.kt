/*
 * Serializable wrapper around one nullable code string, null until set.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class GmtCodeInfoModel : Serializable {
    var code: String? = null
}
