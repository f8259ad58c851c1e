/*
 * Binds the shared BaseResponse envelope to a paged result of ConvenientInfoModel items.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.ConvenientInfoModel

class ConvenientInfoResponse: BaseResponse<PageResult<ConvenientInfoModel>>()
