/*
 * BaseResponse whose payload is a MessListPageResult page of messages.
 */
package com.fenritor.app.library.uc.user.model

import com.fenritor.app.base.http.BaseResponse

class MessListResponse:BaseResponse<MessListPageResult>() {
}
