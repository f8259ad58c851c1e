/*
 * Mutable message record; each String starts empty except textType, which defaults to "text".
 */
package com.fenritor.app.library.uc.user.model

class MessagesDetail {
    /**
     * Stays null until assigned.
     */
    var typeParam:ArrayList<TypeParam>? = null
    var subject:String = ""
    var updateTime:String = ""
    var content:String = ""
    var type:String = ""
    var noticeType:String = ""
    var createTime:String = ""
    var textType:String = "text"
}
