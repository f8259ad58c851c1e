/*
 * Gson-mapped body for a complaint work order. Gson writes each property under the key in its
 * SerializedName annotation. The submission fields share the F_ts_ prefix, and the rest use
 * snake_case keys. anonymous has no annotation, so it is written under its own name. Yes/no flags
 * are strings that default to "0", and state starts as "added".
 */
package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

class ComplainOrderData {
    @SerializedName("community_id")
    var communityId: String? = null

    /**
     * Sent under the key "anonymous" because it has no SerializedName annotation.
     */
    var anonymous: String? = "0" //是否匿名

    //**********工单提交属性**********
    @SerializedName("F_ts_mobile")
    var mobile: String? = null //联系方式

    @SerializedName("F_ts_user")
    var userName: String? = null //客户名称

    @SerializedName("F_ts_user_id")
    var ownerId: String? = null //业主id

    @SerializedName("F_ts_dk")
    var divideName: String? = null //事发地址

    /**
     * The id that goes with divideName, sent as F_ts_dk_id.
     */
    @SerializedName("F_ts_dk_id")
    var orgId: String? = null //事发地址

    @SerializedName("F_ts_house")
    var house: String? = null //房间号

    @SerializedName("F_ts_house_id")
    var houseId: String? = null //房号id

    @SerializedName("F_ts_content")
    var content: String? = null //内容

    /**
     * Holds one string, not a collection, despite the property name.
     */
    @SerializedName("F_ts_attachment")
    var imageList: String? = null //中台附件

    @SerializedName("F_state")
    var state: String? = "added" //状态

    /**
     * Non-null with default "1", so the key is always present.
     */
    @SerializedName("customer_type")
    var customerType: String = "1"

    @SerializedName("complain_type")
    var complainType: String = "0"

    @SerializedName("original_id")
    var originalId: String? = null

    @SerializedName("sub_original_id")
    var subOriginalId: String? = null

    @SerializedName("is_urgent")
    var urgent:String = "0" //是否紧急

    @SerializedName("night_service")
    var nightService:String = "0" //是否夜间上门

    @SerializedName("complain_employee_id")
    var employeeId:String? =null

    @SerializedName("complain_employee")
    var employeeName:String? =null

    /**
     * Null by default, so Gson's default settings leave it out of the JSON.
     */
    @SerializedName("F_unsatisfy_version")
    var unsatisfyVersion:String? =null
}
