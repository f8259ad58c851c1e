/*
 * Request body carrying an app code and a divide id.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class AppMenuRequest : Serializable {
    var appCode: String? = null
    var divideId: String? = null
}
