/*
 * Single-field request body; its shape matches the sample JSON {"topSize":1}.
 */
package com.fenritor.app.library.workorder.net.request

class TaskProgressRequest {
    //{"topSize":1}
    var topSize: Int? = null
}
