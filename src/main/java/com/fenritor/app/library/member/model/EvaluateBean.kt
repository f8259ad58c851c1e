/*
 * Serializable pair of key and name, both nullable and null by default.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class EvaluateBean : Serializable {
    var key: String? = null
    var name: String? = null
}
