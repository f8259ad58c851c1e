/*
 * Material line with price and quantity as strings but total_price as a nullable Float.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class RepairMaterials : Serializable {
    var name: String? = null
    var price: String? = null
    var quantity: String? = null
    var total_price: Float? = null
}
