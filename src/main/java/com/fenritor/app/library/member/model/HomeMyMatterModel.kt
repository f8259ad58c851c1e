/*
 * Holds one pending item; getHomeMyMatter returns a page of these, each field a nullable String.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class HomeMyMatterModel : Serializable {
    var pendingContent: String? = null
    var procDefKey: String? = null
    var workCreationDate: String? = null
}
