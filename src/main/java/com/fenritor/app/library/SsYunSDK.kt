/*
 * Keeps process-wide settings in a companion object, filled by one of two init overloads. Both
 * overloads store the Context and server first and then throw FenritorException for an empty
 * server, so a rejected call still leaves those fields set.
 */
package com.fenritor.app.library

import android.content.Context
import android.text.TextUtils

import com.fenritor.app.library.core.FenritorException

class SsYunSDK {
    companion object {
        var server: String? = null
        var master_url: String? = null
        var access_key: String? = null
        var access_secret: String? = null
        internal var context: Context? = null

        fun init(applicationContext: Context, server: String, master_url: String, access_key: String, access_secret: String) {
            this.context = applicationContext
            this.server = server
            this.master_url = master_url
            this.access_key = access_key
            this.access_secret = access_secret

            if (TextUtils.isEmpty(server))
                throw FenritorException("server url is empty")

        }

        @Throws(Throwable::class)
        fun init(applicationContext: Context, server: String) {
            this.context = applicationContext
            this.server = server

            if (TextUtils.isEmpty(server))
                throw FenritorException("server url is empty")

        }
    }
}
