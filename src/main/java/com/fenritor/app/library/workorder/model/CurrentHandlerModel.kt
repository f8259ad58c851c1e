/*
 * The current handler's full name, job name and mobile, all nullable.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class CurrentHandlerModel : Serializable {
    var fullname: String? = null
    var jobName: String? = null
    var mobile: String? = null
}
