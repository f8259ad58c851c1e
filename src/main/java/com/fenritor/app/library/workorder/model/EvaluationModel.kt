package com.fenritor.app.library.workorder.model

import java.io.Serializable

class EvaluationModel : Serializable {
    var keyList: List<EvaList>? = null
    var keyName: String? = null
}
