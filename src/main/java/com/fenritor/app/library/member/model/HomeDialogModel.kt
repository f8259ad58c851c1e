package com.fenritor.app.library.member.model

/**
 * No defaults: every field is required, and url is untyped Any.
 */
data class HomeDialogModel(
    val appRouter: EvaRouter,//跳转页面
    val evalName: String,//评价任务名称
    val hint: Int,//现在弹窗提示
    val id: String,//评价任务id
    val orgId: String,
    val planId: String,
    val url: Any,//图片地址
    val versionId: String,
    val waitingEval: Int//我的待评价
)
