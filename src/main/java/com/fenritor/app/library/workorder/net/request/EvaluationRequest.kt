package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

/**
 * Completes the evaluation task of a work order: the task to complete and the evaluation data.
 */
class EvaluationRequest {
    var bizData: BizDataBean? = null
    var doNextParam: DoNextParamBean? = null

    class BizDataBean {
        var return_score: String? = null //评价星级
        var return_result: String? = null //评价内容

        @SerializedName("F_return_score")
        var f_return_score: String? = null

        @SerializedName("F_return_result")
        var f_return_result: String? = null

        @SerializedName("F_ts_user_id")
        var f_ts_user_id: String? = null
    }

    class DoNextParamBean {
        var taskId: String? = null
    }
}
