/*
 * Gson-mapped body with the same address, house and content properties as ComplainOrderData, but
 * sent under wx_-prefixed keys. state is sent under the plain key "state". It has no urgency,
 * customer-type or employee fields. anonymous keeps its own name as the key.
 */
package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

class EnquiryOrderData {
    @SerializedName("community_id")
    var communityId: String? = null

    var anonymous: String? = "0" //是否匿名

    //**********工单提交属性**********
    @SerializedName("wx_mobile")
    var mobile: String? = null //联系方式

    @SerializedName("wx_user")
    var userName: String? = null //客户名称

    @SerializedName("wx_user_id")
    var ownerId: String? = null //业主id

    @SerializedName("wx_dk")
    var divideName: String? = null //事发地址

    /**
     * The id that goes with divideName, sent as wx_dk_id.
     */
    @SerializedName("wx_dk_id")
    var orgId: String? = null //事发地址

    @SerializedName("wx_house")
    var house: String? = null //房间号

    @SerializedName("wx_house_id")
    var houseId: String? = null //房号id

    @SerializedName("wx_content")
    var content: String? = null //内容

    @SerializedName("wx_attachment")
    var imageList: String? = null //中台附件

    @SerializedName("state")
    var state: String? = "added" //状态

    /**
     * Non-null string flag defaulting to "0", so it is always sent.
     */
    @SerializedName("night_service")
    var nightService:String = "0" //是否夜间服务
}
