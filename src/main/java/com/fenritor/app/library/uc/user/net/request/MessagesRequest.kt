/*
 * Holds the noticeType and isRead filters without the paging state that MessagesListRequest
 * inherits.
 */
package com.fenritor.app.library.uc.user.net.request

data class MessagesRequest(
    var noticeType: String? = null,
    var isRead: String? = null
    )
