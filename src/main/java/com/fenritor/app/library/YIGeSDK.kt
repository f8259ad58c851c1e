/*
 * Uses the same companion-object pattern: init saves the Context and server, then throws
 * FenritorException when server is empty, after both fields are already assigned.
 */
package com.fenritor.app.library

import android.content.Context
import android.text.TextUtils

import com.fenritor.app.library.core.FenritorException

class YIGeSDK {
    companion object {
        var server: String? = null
        internal var context: Context? = null
        fun init(applicationContext: Context, server: String) {
            this.context = applicationContext
            this.server = server

            if (TextUtils.isEmpty(server))
                throw FenritorException("server url is empty")

        }
    }
}
