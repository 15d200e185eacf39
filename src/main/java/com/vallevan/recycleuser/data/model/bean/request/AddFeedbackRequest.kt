/*
 * Request body for submitting feedback; feedbackType starts at -1, which no FeedbackType code
 * uses.
 */
package com.vallevan.recycleuser.data.model.bean.request

class AddFeedbackRequest {

    /**
     * 反馈信息
     */
    var feedback: String = ""

    /**
     * 联系方式
     */
    var contactWay: String = ""

    /**
     * 反馈类型
     */
    var feedbackType: Int = -1

    /**
     * 附件路径
     */
    var accessory: String = ""
}
