package com.fenritor.app.library.uc.user.model

import java.io.Serializable

class NationalityModel : Serializable {
    var name: String? = null
}
