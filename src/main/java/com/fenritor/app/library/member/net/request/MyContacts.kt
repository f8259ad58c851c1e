/*
 * Holds a contact's fullname, telephone and firstPinYin, each a nullable String.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class MyContacts : Serializable {
    var firstPinYin: String? = null
    var fullname: String? = null
    var telephone: String? = null
}
