/*
 * Serializable key and name pair, both nullable strings.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class NationalityModel : Serializable {
    var key: String? = null
    var name: String? = null
}
