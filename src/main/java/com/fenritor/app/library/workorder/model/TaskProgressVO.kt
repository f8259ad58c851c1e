package com.fenritor.app.library.workorder.model

/**
 * 任务进度
 */
data class TaskProgressVO(
    val contactPhone: String,
    val servicePointCode: String,
    val servicePointContent: String,
    val servicePointName: String,
    val servicePointVOList: List<ServicePointVO>,
    val serviceStateCode: String,
    val serviceStateName: String,
    val serviceTypeName: String,
    val tagKey: String,
    val tagName: String,
    val codeName: String,
    val code: String,
    val appRouter: String
)
