/*
 * Supplies one process-wide FeeHttpService for SsYunSDK.server: the first getInstance call builds
 * it under a lock, checking the volatile field twice, and construction runs init.
 */
package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.FeeHttpService
import com.fenritor.app.library.SsYunSDK
import java.util.concurrent.locks.ReentrantLock

/**
 * HttpService of the shop server, whose address SsYunSDK.init stores.
 */
open class SsYunHttpService protected constructor() : FeeHttpService() {

    init {
        init()
    }

    /**
     * BASE_URL is copied when init runs, so SsYunSDK.server must be set before the first
     * getInstance call.
     */
    open fun init() {
        BASE_URL = SsYunSDK.server
    }

    companion object {
        @Volatile
        private var instance: SsYunHttpService? = null
        private val mLock = ReentrantLock()

        fun getInstance(): SsYunHttpService {
            if (instance == null) {
                mLock.lock()
                if (instance == null) {
                    instance = SsYunHttpService()
                }
                mLock.unlock()
            }
            return instance!!
        }
    }
}
