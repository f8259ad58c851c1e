/*
 * Holds an id, a title and a release time as strings; getSystemNotice returns one.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class SystemNoticeModel : Serializable {
    var id: String? = null
    var releaseTime: String? = null
    var title: String? = null
}
