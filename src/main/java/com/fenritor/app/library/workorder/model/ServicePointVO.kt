/*
 * Immutable pair of a service point's code and its display name.
 */
package com.fenritor.app.library.workorder.model

data class ServicePointVO(
        val servicePointCode: String,
        val servicePointName: String
)
