/*
 * Option with a key, a name and a check flag that defaults to false.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class EvaList : Serializable {
    var key: String? = null
    var name: String? = null
    var isCheck: Boolean = false
}
