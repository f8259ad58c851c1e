/*
 * Carries one optional phone value, null until the caller sets it.
 */
package com.fenritor.app.library.feecloud.net.request

/**
 * 描述 获取优惠卷数量
 */
class GetCouponCountRequest {
    var phone: String? = null
}
