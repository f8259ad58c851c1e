/*
 * Holds a complaint's detail as Gson reads it from JSON. Snake_case properties match their JSON
 * keys directly. The keys that start with a capital F are mapped through @SerializedName onto
 * lower-case Kotlin names.
 */
package com.fenritor.app.library.workorder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Complaint detail, as the business object of its process instance.
 */
class ComplainDetailModel : Serializable {
    var id_: String? = null
    var community_id: String? = null
    var community_name: String? = null
    /**
     * anonymous is an Int and keeps its default of 0 when the key is absent.
     */
    var anonymous: Int = 0
    var complain_type: String? = null
    var complain_employee: String? = null
    var complain_employee_id: String? = null
    var night_service: String? = null
    var original_id: String? = null
    var state_for_c: String? = null
    var state_name_for_c: String? = null
    var is_allow_upgrade: String? = null

    /**
     * Gson reads and writes the key F_ts_code here. Without the annotation it would look for
     * f_ts_code, which differs in case, and the field would stay null. The same holds for every
     * annotated field below.
     */
    @SerializedName("F_ts_code")
    var f_ts_code: String? = null

    @SerializedName("F_ts_content")
    var f_ts_content: String? = null

    @SerializedName("F_ts_attachment")
    var f_ts_attachment: String? = null

    @SerializedName("F_ts_time")
    var f_ts_time: String? = null

    @SerializedName("F_ts_user")
    var f_ts_user: String? = null

    @SerializedName("F_ts_user_id")
    var f_ts_user_id: String? = null

    @SerializedName("F_ts_mobile")
    var f_ts_mobile: String? = null

    @SerializedName("F_ts_dk_id")
    var f_ts_dk_id: String? = null

    @SerializedName("F_ts_house")
    var f_ts_house: String? = null

    @SerializedName("F_ts_house_id")
    var f_ts_house_id: String? = null

    @SerializedName("F_handle_result")
    var f_handle_result: String? = null

    @SerializedName("F_return_result")
    var f_return_result: String? = null

    @SerializedName("F_return_score")
    var f_return_score: String? = null

    @SerializedName("F_unsatisfy_version")
    var f_unsatisfy_version: String? = null
}
