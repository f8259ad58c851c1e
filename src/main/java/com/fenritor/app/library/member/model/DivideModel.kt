/*
 * Holds a serializable division record with tenant and location fields, whose identity rests only
 * on id and divCode, so records differing elsewhere collide in sets and maps.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class DivideModel() : Serializable {
    var id: String? = null
    var divCode: String? = null
    var divideId: String? = null
    var divName: String? = null
    var orgId: String? = null
    var tenantId: String? = null
    var provinceId: String? = null
    var provinceName: String? = null
    var saasid: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var districtId: String? = null
    var districtName: String? = null
    var type: String? = null
    /**
     * Unlike the other fields, both pinyin fields start empty rather than null.
     */
    var divNameFirstPinyin: String? = ""
    var divNamePinyin: String? = ""


    override fun toString(): String {
        // Omits divideId, saasid, type and the location fields.
        return "DivideModel(id=$id, divCode=$divCode, divName=$divName, orgId=$orgId, tenantId=$tenantId, divNameFirstPinyin=$divNameFirstPinyin, divNamePinyin=$divNamePinyin)"
    }

    // Two models are equal when id and divCode match
    override fun equals(other: Any?): Boolean {
        if (other is DivideModel) {
            if (this === other) return true
            // Nulls compare equal, so two models lacking both id and divCode match.
            return this.id == other.id && this.divCode == other.divCode
        }
        return false
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Both null gives 31*0+0 = 0, consistent with equals.
        result = 31 * result + (divCode?.hashCode() ?: 0)
        return result
    }

}
