/*
 * Holds one city name; getDivisionList builds a new one from its argument.
 */
package com.fenritor.app.library.member.net.request

import java.io.Serializable

class CityRequest : Serializable {
    var cityName: String? = null
}
