/*
 * Holds a user's login session. Because it is Serializable, writing an instance with Java
 * serialization also needs any non-null userAttrs to be serializable.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

data class UserModel(
        val account: String = "",
        val expiration: Any ="",
        val loginStatus: Boolean=false,
        val openid: Any = "",
        val token: String="",
        val userAttrs: UserAttrs? = null,
        val userId: String="",
        val username: String="") :Serializable{
}
