/*
 * Serializable result of a code-based auth, bundling the bind flag and both user records.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class AuthByCodeModel(
        val isBindUser: String,
        val wechatUserInfo: WechatUserInfo,
        val userInfo: UserModel
) : Serializable
