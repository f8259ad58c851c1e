/*
 * Immutable wrapper holding a single ComplainAppend in its complain_append property.
 */
package com.fenritor.app.library.workorder.model

data class InitData(
    val complain_append: ComplainAppend
)
