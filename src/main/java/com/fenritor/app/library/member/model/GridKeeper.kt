/*
 * Serializable holder of a single nullable mobile string, null by default.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class GridKeeper : Serializable {
    var mobile: String? = null
}
