/*
 * Holds the community, building, house and owner ids and names for a house request; every field is
 * nullable except userType, which defaults to "1".
 */
package com.fenritor.app.library.ssyun.net.request

class HouseModelRequest {
    //项目id
    var communityId:String? = null
    //项目名称
    var communityName:String? = null
    //楼栋id
    var buildingId:String? = null
    //楼栋名称
    var buildingName:String? = null
    //房屋id
    var houseId:String? = null
    //房屋名称
    var houseName:String? = null
    //vip用户id
    var ownerId:String? = null
    // type=1（认证工单），type=2（普通工单）可选
    var userType:String = "1"
}
