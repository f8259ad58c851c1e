/*
 * Request body carrying a single nullable code string.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class AuthByCodeRequest : Serializable {
    var code: String? = null
}
