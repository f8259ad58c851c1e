/*
 * Carries one nullable divideCode; getYgDivide returns it for a divideId.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class YgDivideModel : Serializable {
    var divideCode: String? = null
}
