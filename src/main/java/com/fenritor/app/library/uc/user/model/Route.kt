/*
 * Mutable route target whose path, appId and url all default to empty strings.
 */
package com.fenritor.app.library.uc.user.model

class Route {
    var path:String=""
    var appId:String=""
    var url:String=""
}
