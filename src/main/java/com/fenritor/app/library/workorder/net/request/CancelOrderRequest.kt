/*
 * Request body of two nullable ids and a type that defaults to empty.
 */
package com.fenritor.app.library.workorder.net.request

class CancelOrderRequest{
    var taskId:String?=null
    var procInstId:String?=null
    var type:String=""
}
