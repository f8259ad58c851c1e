/*
 * Parcelable menu-permission holder whose secondary constructor must read fields in exactly the
 * order writeToParcel writes them: list, divideId, orgId, updateFlag, userId.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

data class AppMenuModel(
    var appAuthMenuDetailVO: ArrayList<AppAuthMenuDetailVO>? = ArrayList(),
    var divideId: String? = "",
    var orgId: String? = "",
    var updateFlag: Boolean? = false,
    var userId: String? = ""
):Parcelable {
    /**
     * Nulls read back become empty defaults, so a field written as null returns as an empty list,
     * an empty string or false.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(AppAuthMenuDetailVO.CREATOR) ?: ArrayList(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean ?: false,
        parcel.readString()?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(appAuthMenuDetailVO)
        parcel.writeString(divideId)
        parcel.writeString(orgId)
        // writeValue is used because updateFlag is a nullable Boolean; the readValue cast in the
        // secondary constructor restores it.
        parcel.writeValue(updateFlag)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppMenuModel> {
        override fun createFromParcel(parcel: Parcel): AppMenuModel {
            return AppMenuModel(parcel)
        }

        override fun newArray(size: Int): Array<AppMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
