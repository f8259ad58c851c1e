package com.fenritor.app.library.uc.user.net.request

/**
 * Body of changUserPsd.
 */
data class ChangePwdRequest(
    val account: String,
    val newPwd: String,
    val oldPwd: String,
    val userNumber: String
)
