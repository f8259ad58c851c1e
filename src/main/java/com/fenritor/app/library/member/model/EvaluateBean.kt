package com.fenritor.app.library.member.model

import java.io.Serializable

class EvaluateBean : Serializable {
    var name: String? = null
    var key: String? = null
}
