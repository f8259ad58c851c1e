/*
 * Wraps a nullable list of Relations; getPhoneByHouseId returns it whole.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class PhoneByHouseIdModel : Serializable {
    var relation: List<Relations>? = null
}
