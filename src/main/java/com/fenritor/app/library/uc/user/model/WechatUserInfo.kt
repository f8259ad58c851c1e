package com.fenritor.app.library.uc.user.model

import java.io.Serializable

/**
 * 微信返回的用数数据
 */
class WechatUserInfo(
        val openid: String,
        val nickname: String,
        val unionid: String,
        val headimgurl: String,
        val sex: String
) : Serializable{
}
