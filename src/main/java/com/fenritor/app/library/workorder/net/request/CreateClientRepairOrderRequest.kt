package com.fenritor.app.library.workorder.net.request

/**
 * Creates a customer repair order; the screens fill bizData field by field.
 */
class CreateClientRepairOrderRequest {
    var bizData: BizDataBean = BizDataBean()

    class BizDataBean {
        var communityId: String? = null //小区id
        var orgId: String? = null //项目id
        var divideName: String? = null //小区名称
        var area: String? = null //区域：户内/公区
        var areaId: String? = null //区域id：indoor/outdoor
        var faultArea: String? = null //故障位置
        var house: String? = null //房间
        var houseId: String? = null //房间id
        var ownerId: String? = null //业主id
        var userName: String? = null //报修人
        var mobile: String? = null //联系电话
        var content: String? = null //报修内容
        var imageList: String? = null //附件
        var anonymous: String? = "0" //是否匿名
        var cateLv1: String? = null
        var cateLv1Id: String? = null
        var cateLv2: String? = null
        var cateLv2Id: String? = null
        var cateLv3: String? = null
        var cateLv3Id: String? = null
        var appointTime: String? = null //预约日期
        var appointTimePeriod: String? = null //预约时段
        var appointTimePeriodId: String? = null
        var service_product_id: String? = null
        var service_product_name: String? = null
    }
}
