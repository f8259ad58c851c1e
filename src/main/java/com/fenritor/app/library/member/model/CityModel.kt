package com.fenritor.app.library.member.model

import java.io.Serializable

class CityModel : Serializable {
    var id: String? = null
    var cityCode: String? = null
    var cityName: String? = null
    var cityNameFirstPinyin: String? = null
    var cityNamePinyin: String? = null
    var hotList: List<HotCityModel>? = emptyList()
}
