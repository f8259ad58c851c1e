/*
 * Immutable record of one activity; equality, hashing and copy compare all twelve constructor
 * values.
 */
package com.fenritor.app.library.ssyun.model

data class ActivityModel(
        val ActivityName: String,
        val ActivityType: Int,
        val EnrolmentCount: String,
        val Id: String,
        val Imgs: List<String>?,
        val SignCount: String,
        val Status: Int,
        val TitleType: String,
        val WxImgUrl: String,
        val WxName: String,
        val str: String,
        val TimeStatus: String) {
    /**
     * The no-argument form sets every string to empty, both Int codes to -1 and Imgs to null.
     */
    constructor() : this("", -1, "", "", null, "", -1, "", "", "", "", "")
}
