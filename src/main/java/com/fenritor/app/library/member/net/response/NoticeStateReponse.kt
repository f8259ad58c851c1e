/*
 * Holds one id and three notice flags, each kept as a nullable String; getNoticeState returns it.
 */
package com.fenritor.app.library.member.net.response

import java.io.Serializable

class NoticeStateReponse : Serializable {
    var id: String? = null
    var isOrderNotice: String? = null
    var isPropertyNotice: String? = null
    var isSystemNotice: String? = null
}
