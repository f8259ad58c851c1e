/*
 * One notice's id, title and type, all nullable strings; getNoticeDetail returns it.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class NoticeModel : Serializable {
    var id: String? = null
    var title: String? = null
    var type: String? = null
}
