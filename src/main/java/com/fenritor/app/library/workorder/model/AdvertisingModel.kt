/*
 * Groups advertisements under one location. locateKey and locateName can be set only inside this
 * class, and the list is a val that starts empty.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

class AdvertisingModel :Serializable {

    /// 位置唯一标识
    var locateKey: String? = null
        private set

    /// 位置名称
    var locateName: String? = null
        private set

    /// 广告数据集合
    val advertisementInfos: ArrayList<AdvertisementInfo> = ArrayList()

}
