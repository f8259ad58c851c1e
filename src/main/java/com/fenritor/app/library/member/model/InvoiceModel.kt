/*
 * Holds a taxpayer number and an Int type that starts at zero; serves as both body and payload for
 * invoice calls.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class InvoiceModel : Serializable {
    var taxpayerIdentificationNumber: String? = null
    var type: Int = 0
}
