/*
 * Enquiry order request whose bizData is non-null and starts as fresh EnquiryOrderData.
 */
package com.fenritor.app.library.workorder.net.request

import java.io.Serializable

class CreateClientEnquiryOrderRequest : Serializable {
    var bizData: EnquiryOrderData = EnquiryOrderData()
}
