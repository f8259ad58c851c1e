/*
 * Nullable read-only fields for one groupon product, all null at start; saleCount and sort are
 * Int.
 */
package com.fenritor.app.library.ssyun.model

class ShopProductModel {

    val grouponId: String? = null

    val grouponName: String? = null

    val grouponCode: String? = null

    val price: String? = null

    val originalPrice: String? = null

    val saleCount: Int? = null

    val imageUrl: String? = null

    val sort: Int? = null

}
