/*
 * Named parameter holding an untyped route value that stays null until assigned.
 */
package com.fenritor.app.library.uc.user.model

class TypeParam {
    var route:Any? = null
    var name:String = ""
}
