package com.fenritor.app.library.ssyun.net.request

/**
 * The defaults hold the fixed values the server expects. param is JSON text "{}", not an object.
 */
class QuestionListRequest {
    //要求为3
    var callSource: String = "3"
    //必填，可以为空字符串
    var sessionKey: String =""
    //Android 或 IOS 或 Other
    var os: String = "Android"
    //必填，固定"{}"
    var param: String = "{}"
    //用户ip地址 可以随便传个字符串
    var ip: String =""
    //项目Id
    var communityId: String = ""
    //用户Id
    var userId: String = ""
    //字符串，随便输
    var version: String=""
    //用数字那个随便输
    var device: String=""
}
