package com.fenritor.app.library.workorder.net.request

import com.fenritor.app.base.paging.bean.Query
import com.fenritor.app.library.common.model.PageRquest

class RepairListRequest : PageRquest() {
    var useId: String? = null //当前登陆人ID String true
    var mobile:String?=null //登录人手机号（用于查询售后工单） String false
    /**
     * Defaults to "outdoor", which the comment gives as the 户内 area code.
     */
    var bxAreaId:String?="outdoor" //区域ID 户内outdoor  公区：indoor String false
    var state:String?=null //状态 加workflow标识 String false
    /**
     * The upper-case property name is used as the key; it defaults to Query.SORT_DESC.
     */
    var DESC:String?= Query.SORT_DESC
    var stateForC:String?=null //服务商我的工单状态查询用到该状态 String false
}
