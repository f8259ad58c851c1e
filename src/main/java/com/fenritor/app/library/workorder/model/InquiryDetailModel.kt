/*
 * Inquiry detail as read from JSON. Property names are the snake_case JSON keys themselves;
 * anonymous is an int and every other field is a nullable string.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class InquiryDetailModel : Serializable {
    var community_id: String? = null
    var wx_house_id: String? = null
    var wx_user_id: String? = null
    var anonymous: Int = 0
    var handle_cont: String? = null
    var night_service: String? = null
    var return_result: String? = null
    var return_score: String? = null
    var state_for_c: String? = null
    var state_name_for_c: String? = null
    var wx_attachment: String? = null
    var wx_code: String? = null
    var wx_content: String? = null
    var wx_mobile: String? = null
    var wx_time: String? = null
    var wx_user: String? = null
}
