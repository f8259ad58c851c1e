/*
 * Request body carrying a single nullable phone string.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class CheckNumRequest : Serializable {
    var phone: String? = null
}
