/*
 * Holds one division record; only code, name, level, id and parent id have concrete types, and the
 * Any fields still reject null.
 */
package com.fenritor.app.library.member.model

data class HotCityModel(
    val createdBy: Any,
    val creationDate: Any,
    val description: Any,
    val divCode: String,
    val divIndex: Any,
    val divLevel: Int,
    val divName: String,
    val enabledFlag: Any,
    val id: String,
    val initials: Any,
    val isDeleted: Any,
    val parentCode: Any,
    val parentId: String,
    val rowVersion: Any,
    val updatedBy: Any,
    val updationDate: Any
)
