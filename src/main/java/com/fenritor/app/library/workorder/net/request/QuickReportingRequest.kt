package com.fenritor.app.library.workorder.net.request

/**
 * No SerializedName here, so the JSON keys equal the property names.
 */
class QuickReportingRequest {
    var content: String? = null //投诉工单详情描述 String false
    var attachment: String? = null //附件 String false
    var projectId: String? = null //项目 id String true
    var divideId: String? = null //事发地址（坐标） String true
    var buildingId:String?=null
    var buildingCode:String?=null
    var buildingName:String?=null
    var houseId: String? = null //房间号ID String true
    var houseCode:String?=null
    var houseName:String?=null
    var reportUser: String? = null //提单人（拓展投诉类型）String true
    var contactPhone: String? = null //联系电话 String false
    /**
     * No default, unlike anonymous, which starts as "0" in the order data classes.
     */
    var isAnonymity: String? = null
}
