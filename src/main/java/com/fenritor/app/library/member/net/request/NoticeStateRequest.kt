/*
 * Holds nullable property, order and system notice switches for one id.
 */
package com.fenritor.app.library.member.net.request

/**
 * Des 通知启用停用
 */

class NoticeStateRequest {
    var id:String?=null
    var isPropertyNotice:String?=null
    var isOrderNotice:String?=null
    var isSystemNotice:String?=null
}
