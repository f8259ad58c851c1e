/*
 * Holds one user's profile as immutable values. Every field defaults to an empty string, and
 * status defaults to 0, so an instance can be built from only the fields a caller has and the rest
 * stay blank instead of null.
 */
package com.fenritor.app.library.uc.user.model

/**
 * Because every parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor. The generated equals, hashCode and copy cover all 25 fields, so copy(mobile = x)
 * replaces only mobile and keeps the rest.
 */
data class UserInfoModel(val account:String="",
                         val address:String="",
                         val birthday:String="",
                         val createTime:String="",
                         val education:String="",
                         val email:String="",
                         val entryDate:String="",
                         val from:String="",
                         val fullname:String="",
                         val groupId:String="",
                         val hasSyncToWx:String="",
                         val id:String="",
                         val idCard:String="",
                         val leaveDate:String="",
                         val mobile:String="",
                         val nationality:String="",
                         val notifyType:String="",
                         val openId:String="",
                         val password:String="",
                         val phone:String="",
                         val photo:String="",
                         val sex:String="",
                         val status:Int=0,
                         val unionId:String="",
                         val userNumber:String="")
