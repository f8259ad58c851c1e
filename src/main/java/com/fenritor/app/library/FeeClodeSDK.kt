/*
 * Holds process-wide settings in a companion object. init stores the application Context and the
 * server string before it checks them, and throws FenritorException if the server is empty, so a
 * failed call still leaves both fields set.
 */
package com.fenritor.app.library

import android.content.Context
import android.text.TextUtils

import com.fenritor.app.library.core.FenritorException

class FeeClodeSDK {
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
