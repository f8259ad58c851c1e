/*
 * Carries a nullable grid name and User, each defaulting to null.
 */
package com.fenritor.app.library.member.model

data class GetTelByHouseIdsModel(
    val gridName: String? = null,
    val user: User? = null
)
