/*
 * Carries an unused count that starts at zero but accepts null.
 */
package com.fenritor.app.library.feecloud.net.response

/**
 * 功能 获取优惠卷数量
 */
class GetCouponCountResponse {
    var unuseCount: Int? = 0
}
