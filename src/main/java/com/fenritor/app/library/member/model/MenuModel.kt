/*
 * One module entry with a link, a name and titles; getModule returns a list of these.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class MenuModel : Serializable {
    var innerLinkPath: String? = null
    var moduleDesc: String? = null
    var moduleName: String? = null
    var titleCon: String? = null
}
