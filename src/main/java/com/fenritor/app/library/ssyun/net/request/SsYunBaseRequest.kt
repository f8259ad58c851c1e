/*
 * Generic envelope that places a typed param beside community and user ids; callSource defaults to
 * "7" and sessionKey to an empty string.
 */
package com.fenritor.app.library.ssyun.net.request

class SsYunBaseRequest<T> {
    var communityId: String? = null
    var param: T? = null
    var userId: String? = null

    var callSource: String = "7"

    //必填，可以为空字符串
    var sessionKey: String = ""

}
