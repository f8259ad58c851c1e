/*
 * Mutable Serializable bean for one advertisement's location, display and navigation fields. Every
 * field is nullable and starts as null, except isLocal (false) and coverType and showTag (both 1),
 * so readers must null-check the rest.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class AdvertisementInfo: Serializable {

    /**
     * Non-null with a default of false, unlike the other fields, so it can be read without a null
     * check.
     */
    var isLocal:Boolean= false
    /// 位置唯一标识
    var locateKey: String? = null

    /// 是否为封面显示，1--列表显示，2--列表和封面都显示
    var coverType :Int? = 1

    /// 位置名称
    var locateName: String? = null

    /// 广告id
    var id: String? = null

    /// 广告名称
    var advertisementName: String? = null

    /// 跳转标识
    var skipKey: String? = null

    /// 跳转名称
    var skipName: String? = null

    /// 跳转路径
    var skipRoute: String? = null

    /// 附加数据（字符串），跳转标识为外部h5地址时有效。（一般网页的链接地址）
    var extraData: String? = null

    /// 广告类型标识
    var typeKey: String? = null

    /// 广告类型名称
    var typeName: String? = null

    /// 跳转状态
    var skipState: String? = null

    var photoUrl: String? = null

    /// 图片原始路径
    var imgUrl: Int? = null

    /// 广告排序
    var sorted: Int? = null

    /// 备注
    var remark: String? = null

    var showTag : Int? = 1

}
