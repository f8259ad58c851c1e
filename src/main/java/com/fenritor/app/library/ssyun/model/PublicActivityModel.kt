/*
 * Groups a community's identifiers with its list of activities as an immutable data class.
 */
package com.fenritor.app.library.ssyun.model

data class PublicActivityModel(
        val ActivityList: List<ActivityModel>,
        val CommunityId: String,
        val CommunityName: String) {
}
