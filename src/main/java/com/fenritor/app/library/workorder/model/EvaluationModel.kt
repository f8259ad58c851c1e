/*
 * Evaluation item with a key, names, a check flag and its own nullable list of EvaList options.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class EvaluationModel : Serializable {
    var key: String? = null
    var keyName: String? = null
    var name: String? = null
    var keyList: List<EvaList>? = null
    var isCheck: Boolean = false
}
