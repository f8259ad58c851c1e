/*
 * Mutable, no-argument holders for contact, ownership and membership fields, with each
 * UserHouseRef carrying a list of nested MemberHouseRef entries; both classes implement
 * Serializable.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class UserHouseRef : Serializable {
    var cellphone: String? = null
    var cellphone2: String? = null
    var cellphone3: String? = null
    var clientType: String? = null
    var divideId: String? = null
    var houseOwnerRefId: String? = null
    var inDate: String? = null
    var isPropertyowner: String? = null
    var name: String? = null
    var ownerId: String? = null
    /**
     * Declared val with a null initializer, so Kotlin code cannot assign a list here; relation and
     * personNum below are fixed the same way.
     */
    val memberHouseRef: List<MemberHouseRef>? = null
    var phoneList: List<String>? = null
    val relation: String? = null
    /**
     * Inferred as a non-null Int starting at 0.
     */
    val personNum = 0
    var relationName: String? = null

    /**
     * Nested rather than inner, so an entry holds no reference to an enclosing UserHouseRef.
     */
    class MemberHouseRef : Serializable {
        val correlation: String? = null
        val createdBy: String? = null
        val creationDate: Long? = null
        val dataSource: String? = null
        val divideId: String? = null
        val houseId: String? = null
        val id: String? = null
        val identity: String? = null
        val initFlag: String? = null
        val isDefault: Int? = null
        val isDeleted: Int? = null
        val isOwner: String? = null
        val memberEmail: String? = null
        val memberId: String? = null
        var memberName: String? = null
        val memberNickname: String? = null
        val memberTel: String? = null
        val memberTel2: String? = null
        val memberTel3: String? = null
        val operateId: String? = null
        val operateName: String? = null
        val ownerId: String? = null
        val tenantId: String? = null
        val timeStamp: Long? = null
        val updatedBy: String? = null
        val updationDate: String? = null
        /**
         * The only non-null property here; it starts empty and is assigned after creation.
         */
        var cityNameFirstPinyin: String = ""

    }
}
