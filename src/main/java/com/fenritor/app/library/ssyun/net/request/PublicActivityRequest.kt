/*
 * Paged request body with an int array of activity types and a community id.
 */
package com.fenritor.app.library.ssyun.net.request

import java.io.Serializable

class PublicActivityRequest : Serializable {
    var activityType: IntArray? = null
    var communityId: String? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
}
