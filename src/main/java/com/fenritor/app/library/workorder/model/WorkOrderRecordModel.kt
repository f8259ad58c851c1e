package com.fenritor.app.library.workorder.model

import java.io.Serializable

/**
 * 属性	说明	类型	必填
nodeId	工单环节ID	String	是
buildingName	楼栋名	String	是
houseCode	房屋Code	String	是
taskId	任务ID	String	是
dk	订阅消息	String	是
F_handle_result	工单环节处理结果	String	是
procInstId	流程实例id	String	是
content	内容	String	是
time	时间	String	是
id	Id	String	是
state	工单状态	String	是
stateName	工单状态名
（业主）	String	是
typeName	类型名
（类型：楼栋，房屋）	String	是
code	详细的房屋编码或楼栋编码
（类型：楼栋，房屋）	String	是
communityName	小区名	String	是
house	房屋名	String	是
anonymous	是否是匿名	int	是
stateNameForC	工单状态名（客服）	String	否
是
stateForC	工单状态（客服）	String	否
是
 *
 */
data class WorkOrderRecordModel(
    val communityName: String,
    val typeName: String,
    var type:String,
    val anonymous: Int,
    val buildingName: String,
    val code: String,
    val content: String,
    val dk: String,
    val house: String,
    val houseCode: String,
    val id: String,
    val nodeId: String,
    val procInstId: String,
    val state: String,
    val stateName: String,
    val taskId: String,
    val time: String,
    val F_handle_result: String,
   val stateNameForC: String,
    val stateForC: String = "",
    val faultArea: String,
    val nightService: String,
    val night_service: String,


) : Serializable
