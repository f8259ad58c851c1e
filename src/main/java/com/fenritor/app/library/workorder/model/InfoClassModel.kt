/*
 * Immutable record of one classification entry with audit fields. isDeleted and sort are integers,
 * while the create and update times are strings.
 */
package com.fenritor.app.library.workorder.model

data class InfoClassModel(
        val classificationType: String,
        val createBy: String,
        val createTime: String,
        val id: String,
        val isDeleted: Int,
        val sort: Int,
        val updateBy: String,
        val updateTime: String
)
