/*
 * Serializable holder of four nullable strings: buildingId, buildingName and two pinyin fields.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class BuildingModel : Serializable {
    var buildingId: String? = null
    var buildingName: String? = null
    var buildNameFirstPinyin: String? = null
    var buildingNamePinyin: String? = null
}
