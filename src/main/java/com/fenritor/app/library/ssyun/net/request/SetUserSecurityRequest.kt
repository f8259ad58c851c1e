/*
 * Nested request shape for setting security questions: a user id plus a Param holding a phone
 * number and a list of question-id and answer pairs.
 */
package com.fenritor.app.library.ssyun.net.request

class SetUserSecurityRequest {
    //用户Id
    var userId: String? = null
    var param:Param? = null

    class Param {
        //电话号码
        var phoneNum: String? = null
        var questions: List<Questions>? = null
    }

    class Questions {
        //问题Id
        var questionId: String? = null
        //答案
        var answer: String? = null
    }
}
