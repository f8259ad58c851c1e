/*
 * Carries a menu entry's link targets as a Parcelable so it can pass between Android components.
 * writeToParcel writes the five strings, and the Parcel constructor reads them back. CREATOR is
 * the object the platform calls to rebuild single entries and arrays.
 */
package com.fenritor.app.library.uc.user.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One menu entry of the app: where it leads (inner/outer link, app router) and its parameters.
 */
data class AppAuthMenuDetailVO(
    var appRouter: String? = "",
    var innerLinkPath: String? = "",
    var moduleCode: String? = "",
    var moduleParam: String? = "",
    var outLinkPath: String? = ""
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes: appRouter, innerLinkPath, moduleCode,
     * moduleParam, outLinkPath. A null that was written comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appRouter)
        parcel.writeString(innerLinkPath)
        parcel.writeString(moduleCode)
        parcel.writeString(moduleParam)
        parcel.writeString(outLinkPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAuthMenuDetailVO> {
        override fun createFromParcel(parcel: Parcel): AppAuthMenuDetailVO {
            return AppAuthMenuDetailVO(parcel)
        }

        override fun newArray(size: Int): Array<AppAuthMenuDetailVO?> {
            return arrayOfNulls(size)
        }
    }
}
