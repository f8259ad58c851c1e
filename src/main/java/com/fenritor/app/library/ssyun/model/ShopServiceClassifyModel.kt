/*
 * Service category tied to a shop; all three fields start null.
 */
package com.fenritor.app.library.ssyun.model

class ShopServiceClassifyModel {

    val shopId: String? = null
    val id: String? = null
    val classifyName: String? = null

}
