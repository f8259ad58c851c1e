package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.FeeHttpService
import com.fenritor.app.library.YIGeSDK

/**
 * HttpService of the pay server, whose address YIGeSDK.init stores.
 */
open class YiGeHttpService protected constructor() : FeeHttpService() {

    init {
        init()
    }

    open fun init() {
        BASE_URL = YIGeSDK.server
    }

    companion object {
        val instance: YiGeHttpService by lazy { YiGeHttpService() }
    }
}
