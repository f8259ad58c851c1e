/*
 * One feedback entry: id, content, creation time and state name, all nullable strings.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class FeedBackListModel : Serializable {
    var id: String? = null
    var content: String? = null
    var createTime: String? = null
    var stateName: String? = null
}
