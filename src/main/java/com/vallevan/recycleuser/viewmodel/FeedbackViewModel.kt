/*
 * Holds a feedback form's inputs as observable fields for data binding. It submits one lazily
 * built request object through the shared request helper, showing a toast for the outcome.
 */
package com.vallevan.recycleuser.viewmodel

import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.callback.databind.IntObservableField
import com.vallevan.baselib.callback.databind.StringObservableField
import com.vallevan.baselib.ext.request
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showToastShort
import com.vallevan.recycleuser.data.model.bean.request.AddFeedbackRequest
import com.vallevan.recycleuser.network.apiService

class FeedbackViewModel : UploadImageViewModel() {
    // 详细描述 请输入你想说的问题
    val detailContentField = StringObservableField()
    val curDetailContentLengthField = IntObservableField()

    // 拍照上传(选填)
    val curSelectPhotoPathField = StringObservableField()
    val inputContactField = StringObservableField()

    /**
     * Built on first access and then kept, so callers fill this single instance before submitting,
     * and every submit sends the same object.
     */
    val addFeedbackRequest: AddFeedbackRequest by lazy { AddFeedbackRequest() }

    /**
     * On success this shows a toast and then passes the response on. On failure only the error
     * toast appears and success is not called.
     */
    fun addFeedbackRequest(success: (Any) -> Unit) {
        request({ apiService.addFeedback(addFeedbackRequest) }, {
            showToastShort("提交成功")
            success(it)
        }, {
            showErrorToastShort(it)
        }, true)
    }
}
