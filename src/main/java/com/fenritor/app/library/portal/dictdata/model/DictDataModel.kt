/*
 * Serializable key and name pair, both nullable strings.
 */
package com.fenritor.app.library.portal.dictdata.model

import java.io.Serializable

class DictDataModel : Serializable {
    var key: String? = null
    var name: String? = null
}
