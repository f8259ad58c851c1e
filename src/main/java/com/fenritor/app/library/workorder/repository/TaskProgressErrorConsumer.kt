/*
 * Error side of the task-progress subscription. Any Throwable from the stream reaches onFaild as
 * it is, without the FenritorHttpException wrapping the response consumer uses.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.workorder.model.TaskProgressModel
import io.reactivex.functions.Consumer

internal class TaskProgressErrorConsumer(
    private val callBack: CallBack<TaskProgressModel>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
