/*
 * Pairs one relation string with a nullable list of phone numbers.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class Relations : Serializable {
    var cellPhone: List<String>? = null
    var relation: String? = null
}
