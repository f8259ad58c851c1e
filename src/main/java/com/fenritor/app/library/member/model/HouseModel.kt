package com.fenritor.app.library.member.model

import java.io.Serializable

class HouseModel : Serializable {
    var id: String? = null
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
    var type: String? = null
    var isDefault: Boolean = false
    var isSelect: Boolean = false
    var gridKeeper: GridKeeper? = null
}
