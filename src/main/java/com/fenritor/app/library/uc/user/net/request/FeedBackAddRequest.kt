/*
 * Feedback request body; issueType is an int defaulting to 0, and the rest are nullable strings.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class FeedBackAddRequest : Serializable {
    var attachment: String? = null
    var content: String? = null
    var issueType: Int = 0
    var projectName: String? = null
    var title: String? = null
}
