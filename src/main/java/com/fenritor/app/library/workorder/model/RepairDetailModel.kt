/*
 * Holds the full record of one repair work order: where it is, who reported it and when, how it
 * was categorised, assigned, handled and paid, and how the return visit was scored. Implementing
 * Serializable lets a whole order be passed as a single object, provided every list element can be
 * serialized too.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

/**
 * Only sub_repair_materials and the two service_product fields have defaults (an empty ArrayList,
 * then null). Every other field must be passed. Eight fields are var and can change after
 * construction, including handle_fee, artificial_cost and state_for_c. artificial_cost is a Float,
 * while handle_fee and material_cost stay strings. Equality and copy() use every field.
 */
data class RepairDetailModel(
    val community_name: String,//小区名字
    val unit_name: String,//单元名字
    val house_code: String,//门牌号
    val bx_appoint_time_period: String,//预约上门时间
    val handle_receipt_no: String,
    val return_user: String,
    val handle_man_hour: String?,
    val return_time: String,
    val state: String,
    val u_project: String,
    val bx_recorder: String,//登记人
    val bx_user: String,//报修人姓名
    val bx_mobile: String,//手机号
    val bx_time: String,//提交时间
    val work_ascription: String,
    val ref_id_: String,
    val handle_pay_time: String?,
    val u_city_area: String,
    val u_region: String,
    val building_name: String,//幢
    val assign_grab_user: String,//处理人
    val pd_user_id: String,//工单执行人
    val bx_code: String,
    val bx_property_ass: String,//责任归属
    val return_score: String,//本次评分
    val handle_time: String,//接单时间
    val bx_way: String,//来源渠道
    val bx_area: String,//面积
    val handle_user: String,//回单人
    val pd_remark: String,
    val bx_dk: String,//楼栋
    val bx_dk_id: String,
    val community_id: String,
    val proc_inst_id_: String,
    var handle_fee: String?,
    var yg_order_code: String?,
    val return_result: String,
    var artificial_cost: Float?,
    var is_yg_work_order: String?,
    val bx_cate_lv2: String,//工单二级类型
    val fault_area: String,//故障片区
    val bx_cate_lv1: String,//工单一级类型
    val bx_cate_lv3: String,//工单三级类型
    val material_cost: String?,
    val id_: String?,
    val receive_user: String,
    val joint_processor: String,//派单成员
    val grid_name: String,
    val bx_appoint_time: String,//预约时间
    val handle_is_paid: String,
    val handle_pay_type: String?,
    val c_deadline_time: String,
    val bx_house: String,//房号
    val bx_house_id: String,
    val handle_result: String,
    val bx_content: String,//问题描述
    val bx_attachment: String,//附件：串
    val handle_attach: String,//附件
    val anonymous: Int,
    var sub_repair_materials: List<RepairMaterials>? = ArrayList(),
    val bx_user_id: String,
    var state_for_c: String,
    val state_name_for_c: String,
    val night_service: String,
    var service_product_name: String? = null,
    var service_product_id: String? = null
) : Serializable {
}
