/*
 * Parcelable menu page entry that the platform rebuilds through CREATOR. writeToParcel writes type
 * as an int and then six strings. The Parcel constructor reads them back in that same order.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of a menu page: a title row (type 0) or a module with its links.
 */
data class Children(
    var type: Int = 0,
    var title: String? = "",
    var titleIcon: String? = "",
    var name: String? = "",
    var moduleDesc: String? = "",
    var innerLinkPath: String? = "",
    var outLinkPath: String? = ""
) : Parcelable {
    /**
     * The order must match writeToParcel field for field: type first as an int, then title through
     * outLinkPath. Nulls come back as empty strings, so after a round trip a null title becomes
     * "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(titleIcon)
        parcel.writeString(name)
        parcel.writeString(moduleDesc)
        parcel.writeString(innerLinkPath)
        parcel.writeString(outLinkPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            return Children(parcel)
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }
}
