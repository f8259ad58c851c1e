/*
 * Holds thirteen non-null string fields; as a data class it gets equality, hashing, copy and
 * toString over all of them.
 */
package com.fenritor.app.library.member.model

data class ConvenientInfoModel(
    var address: String,
    var classificationId: String,
    var convenientIntroduction: String,
    var convenientName: String,
    var createBy: String,
    var createTime: String,
    var id: String,
    var img: String,
    var isDeleted: String,
    var phone: String,
    var projectNames: String,
    var updateBy: String,
    var updateTime: String
)
