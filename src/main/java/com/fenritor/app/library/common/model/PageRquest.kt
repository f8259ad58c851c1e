/*
 * Serializable open base that gives any request an optional pageBean, null by default.
 */
package com.fenritor.app.library.common.model

import com.fenritor.app.base.paging.bean.PageBean
import java.io.Serializable

open class PageRquest : Serializable {
    var pageBean: PageBean? = null
}
