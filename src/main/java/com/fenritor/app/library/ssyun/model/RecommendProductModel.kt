/*
 * Read-only nullable fields describing a recommended product; every field starts null and no
 * constructor sets it.
 */
package com.fenritor.app.library.ssyun.model

class RecommendProductModel {


    val productName: String? = null

    val price: String? = null

    val originalPrice: String? = null

    val remainingPurchaseNum: String? = null

    val imageUrl: String? = null

    val skuId: String? = null

    /**
     * Both limit values are Int, while purchaseLimit is a String.
     */
    val custLimitNum: Int? = null

    val custLimitType: Int? = null

    val purchaseLimit: String? = null

}
