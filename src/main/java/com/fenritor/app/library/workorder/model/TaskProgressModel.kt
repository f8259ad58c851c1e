/*
 * Pairs a Double progressTotalNum with a list of TaskProgressVO entries.
 */
package com.fenritor.app.library.workorder.model

data class TaskProgressModel(
    val progressTotalNum: Double,
    val taskProgressVOList: List<TaskProgressVO>
)
