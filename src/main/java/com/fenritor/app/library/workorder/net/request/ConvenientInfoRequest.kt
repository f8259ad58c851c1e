/*
 * Paged query body holding a class id, a project id and a PageBean, shaped like the sample JSON
 * inside the class.
 */
package com.fenritor.app.library.workorder.net.request

import com.fenritor.app.base.paging.bean.PageBean

class ConvenientInfoRequest {
    //{"classId":"b096245f87d549f987e93e5d1fcc4bfb","projectId":"101","pageBean":{"current":1,"size":10}}

    var classId: String? = null //分类id

    var projectId: String? = null //	项目id

    var pageBean: PageBean?= null //	分页

}
