/*
 * Holds one house with its building, divide, organisation and owner ids and names, all as nullable
 * strings. isDefault is a String rather than a Boolean, while select is a plain Boolean that
 * starts false. getHouseList and getHouseIdsByUserId return these.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class HouseModel : Serializable {
    var houseId: String? = null
    var houseName: String? = null
    var houseCode: String? = null
    var buildingId: String? = null
    var buildingName: String? = null
    var buildingCode: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var orgId: String? = null
    var ownerId: String? = null
    var relationName: String? = null
    var saasid: String? = null
    var isDefault: String? = null
    var select: Boolean = false
    var gridKeeper: GridKeeper? = null
}
