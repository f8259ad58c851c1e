/*
 * Root of the category tree: a nullable list of workorder Children nodes.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairTypeModel : Serializable {
    var children: List<Children>? = null
}
