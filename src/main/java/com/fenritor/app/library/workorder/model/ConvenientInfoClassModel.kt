/*
 * Holds one page of InfoClassModel rows with page, page size and total count.
 */
package com.fenritor.app.library.workorder.model

data class ConvenientInfoClassModel(
        val page: Int,
        val pageSize: Int,
        val rows: List<InfoClassModel>,
        val total: Int
)
