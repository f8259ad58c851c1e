/*
 * Single-field holder for a type value, null unless a caller sets it.
 */
package com.fenritor.app.library.uc.user.net.request

data class MessagesReadAllRequest(
    var type: String? = null,
)
