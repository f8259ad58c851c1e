/*
 * Serializable question entry: the hint and title come from the constructor, and the other fields
 * start null or false.
 */
package com.fenritor.app.library.ssyun.model

import java.io.Serializable

class QuestionListModel(HintText: String, TitleText: String) :  Serializable {


    var Id: String? = null
    /**
     * Read-only and initialised to null, as is UserId below.
     */
    val QuestionId: String? = null
    val UserId: String? = null
    var Question: String? = null
    var QuestionType: String? = null
    var isEnabled: Boolean = false
    var answer: String? = null
    var HintText: String = HintText
    var TitleText: String = TitleText


}
