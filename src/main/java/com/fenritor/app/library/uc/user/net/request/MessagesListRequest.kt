/*
 * Message filters plus the fields inherited from PageBean; data-class equality compares only these
 * four filters.
 */
package com.fenritor.app.library.uc.user.net.request

import com.fenritor.app.base.paging.bean.PageBean

data class MessagesListRequest(
    var content: String? = null,
    var noticeType: String? = null,
    var isRead: String? = null,
    var property_notice : String? = null
) : PageBean()
