/*
 * Carries only a community id, which stays null until a caller sets it.
 */
package com.fenritor.app.library.ssyun.net.request

class ShopServiceRequest {
    //项目Id
    var communityId: String? = null
}
