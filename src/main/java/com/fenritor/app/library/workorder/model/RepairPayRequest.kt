package com.fenritor.app.library.workorder.model

/**
 * Online payment of a repair: the order, its fee, the channel and the payer's app.
 */
data class RepairPayRequest(
    val repairId: String? = null,
    val repairCode: String? = null,
    val channel: String? = null,
    val appId: String? = null,
    val openId: String? = null,
    val payType: String? = null
)
