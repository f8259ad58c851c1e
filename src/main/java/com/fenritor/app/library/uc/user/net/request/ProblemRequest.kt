package com.fenritor.app.library.uc.user.net.request

/**
 * A user's problem report; attachment holds the pictures as one JSON string.
 */
data class ProblemRequest(
    val userId: String? = null,
    val title: String? = null,
    val attachment: String? = null
)
