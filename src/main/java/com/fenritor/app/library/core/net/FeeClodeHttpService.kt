/*
 * Provides one lazily created HTTP client. On construction it adds an os header and takes its base
 * URL from FeeClodeSDK.server. It then keeps the token passed to authorToken and also sends that
 * token as a header.
 */
package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.FeeHttpService
import com.fenritor.app.library.FeeClodeSDK
import java.util.concurrent.locks.ReentrantLock

open class FeeClodeHttpService protected constructor() : FeeHttpService() {

    protected val HTTPS_HEAD_AUTHORIZATION_KEY: String = "token"
    protected val HTTPS_HEAD_X_REQ_SOURCE: String = "x-req-source"
    protected val HTTPS_OS: String = "os"
    var token: String? = null
    var tenantId: String? = null
    open fun authorToken(token: String?) {
        this.token = token
        addHeader(HTTPS_HEAD_AUTHORIZATION_KEY, token)
    }

    open fun getAuthToken(): String? {
        return token
    }

    /**
     * One header set for every instance: CommonFeeCloudHttpService installs the token, the
     * repositories send through getInstance().
     */
    override fun getHeaders(): MutableMap<String, String> {
        return HEADERS
    }

    /**
     * Runs during construction after the header-name properties above, because Kotlin runs
     * property initializers and init blocks in declaration order. An override of init() therefore
     * runs before a subclass's own properties are set.
     */
    init {
        init()
    }

    open fun init() {
        addHeader(HTTPS_OS, "Android")
        /**
         * 初始化接口请求url
         */
        BASE_URL = FeeClodeSDK.server
    }

    override fun filter(url: String) {
        super.filter(url)
        if (!url.contains("/datasource/api/saas/v1/tenant/getByCode/")
            && url.contains("/appcenter/api/appConf/v1/appbbConf/isUp")
        ) {

        }
    }

    companion object {
        private val HEADERS: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
        @Volatile
        private var instance: FeeClodeHttpService? = null
        private val mLock = ReentrantLock()
        var needTenantId = false

        fun getInstance(): FeeClodeHttpService {
            if (instance == null) {
                mLock.lock()
                if (instance == null) {
                    instance = FeeClodeHttpService()
                }
                mLock.unlock()
            }
            return instance!!
        }
    }
}
