/*
 * Data class holding one optional repairId, which is null by default.
 */
package com.fenritor.app.library.workorder.model

data class QueryOrderRequest(
    val repairId: String? = null
)
