/*
 * Mutable holder for account-cancellation details; every field starts null until a caller assigns
 * it.
 */
package com.fenritor.app.library.uc.user.net.request

class CancelAccountRequest {

    var account: String? = null
    var logoutReason: String? = null
    var logoutReasonCode: String? = null
    var otherReason: String? = null
    var phone: String? = null
    var smsCode: String? = null

}
