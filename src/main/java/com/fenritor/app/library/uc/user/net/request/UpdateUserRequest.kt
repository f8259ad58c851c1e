/*
 * Request body of twelve nullable strings for a user's profile, such as name, sex, birthday, id
 * card, address and photo, plus userId and sessionKey.
 */
package com.fenritor.app.library.uc.user.net.request

import java.io.Serializable

class UpdateUserRequest : Serializable {
    var address: String? = null
    var birthday: String? = null
    var communityId: String? = null
    var fullname: String? = null
    var idCard: String? = null
    var nationality: String? = null
    var noticeType: String? = null
    var param: String? = null
    var photo: String? = null
    var sessionKey: String? = null
    var sex: String? = null
    var userId: String? = null
}
