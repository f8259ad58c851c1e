/*
 * Holds a userId that starts as an empty string rather than null.
 */
package com.fenritor.app.library.uc.user.net.request

class renewToken {
    var userId: String = ""
}
