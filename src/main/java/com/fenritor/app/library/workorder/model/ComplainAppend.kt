/*
 * Immutable record of four Any-typed fields for appended content, time and user.
 */
package com.fenritor.app.library.workorder.model

data class ComplainAppend(
        val F_ac_content: Any,
        val F_ac_time: Any,
        val F_ac_user: Any,
        val F_ac_user_id: Any
)
