/*
 * Pairs an original picture URL with its uploaded value.
 */
package com.fenritor.app.library.upload.model

import java.io.Serializable

class PicUrl : Serializable {
    var originUrl: String? = null
    var uploaded: String? = null
}
