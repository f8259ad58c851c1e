/*
 * Shop service entry linked to a category through classifyId; all fields start null.
 */
package com.fenritor.app.library.ssyun.model

class ShopServiceModel {

    val classifyId: String? = null

    val id: String? = null

    val description: String? = null

    val imageUrl: String? = null

    val name: String? = null

    val reserveMoney: Double? = null

    val displayOrder: Int? = null
}
