/*
 * Fixes PageResult's element type to MessagesResponse so the page has a concrete class.
 */
package com.fenritor.app.library.uc.user.model

import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.uc.user.net.response.MessagesResponse

class MessListPageResult :PageResult<MessagesResponse>(){
}
