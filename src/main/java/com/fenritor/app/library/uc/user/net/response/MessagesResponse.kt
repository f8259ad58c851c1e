/*
 * Holds one message record, with every field nullable and null by default, and serializable
 * through Java object serialization.
 */
package com.fenritor.app.library.uc.user.net.response

import java.io.Serializable

/**
 * Not a data class, so equals compares references rather than field values.
 */
class MessagesResponse(
    var id: String? = null,
    var subject: String? = null,
    var content: String? = null,
    var noticeType: String? = null,
    var isRead: String? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var portalMessageLogId: String? = null
) : Serializable
