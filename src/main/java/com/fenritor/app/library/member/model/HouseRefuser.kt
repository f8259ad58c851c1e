package com.fenritor.app.library.member.model

import java.io.Serializable

/**
 * Asks for the members of one house, a page of them ("0", "0": all).
 */
data class HouseRefuser(
    val mdmHouseId: String? = null,
    val page: String? = null,
    val pageSize: String? = null
) : Serializable
