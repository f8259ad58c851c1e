/*
 * Leaf key-name pair under a workorder Children node.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class ChildrenX : Serializable {
    var dataKey: String? = null
    var dataName: String? = null
}
