/*
 * Holds a single flag, false by default, that getOfficeHours returns for a divide.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class OfficeHoursModel : Serializable {
    var isWorkTime: Boolean = false
}
