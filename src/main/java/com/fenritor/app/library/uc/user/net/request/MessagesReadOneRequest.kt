/*
 * Single-field holder for one message id, which defaults to null.
 */
package com.fenritor.app.library.uc.user.net.request

data class MessagesReadOneRequest(
    var id: String? = null,
)
