/*
 * Repair list row whose property names are kept as the exact JSON keys, including the upper-case
 * TENANT_ID and the mix of snake and camel case. Every field is a nullable string.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairListModel : Serializable {
    var TENANT_ID: String? = null
    var app_state: String? = null
    var assigneeId: String? = null
    var assigneeName: String? = null
    var bx_area_id: String? = null
    var bx_cate_lv2: String? = null
    var bx_cate_lv3: String? = null
    var bx_content: String? = null
    var bx_dk_id: String? = null
    var inStatus: String? = null
    var instance_id: String? = null
    var taskId: String? = null
}
