/*
 * Page request for notice lists that adds importance, organisation and end-time filters to the
 * PageRquest paging fields.
 */
package com.fenritor.app.library.member.net.request

import com.fenritor.app.library.common.model.PageRquest

/**
 * Des 通知
 */

class NoticeListPageRequest : PageRquest(){
    var is_important: String? = null //是否重要
    var org_id: String? = null //组织id
    var end_time: String? = null
}
