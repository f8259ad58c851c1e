/*
 * Returned by the repository's creation calls: a process instance id and an isWorkTime flag.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairResultModel : Serializable {
    var procInstId: String? = null
    var isWorkTime: Boolean = false
}
