package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class AdvertisingRequest : Serializable {
    var divideId: String? = null
    var locateKey: String? = null
    var orgId: String? = null
}
