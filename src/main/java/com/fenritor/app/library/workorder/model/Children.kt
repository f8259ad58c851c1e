/*
 * Key-name node holding a nullable list of ChildrenX leaves.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class Children : Serializable {
    var children: List<ChildrenX>? = null
    var dataKey: String? = null
    var dataName: String? = null
}
