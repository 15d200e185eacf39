/*
 * String identifiers for one-off app events, such as logout success, adding and cancelling orders,
 * finishing a record and choosing a temporary storage site.
 */
package com.vallevan.commonlib.event

object EventId {
    /**
     * 退出登录成功事件
     */
    const val ID_QUIT_LOGIN_SUCCESS = "quitLoginSuccess"
    const val ID_ADD_ORDER = "addOrder"
    const val ID_FINISH_RECORD = "finishRecord"

    /**
     * 取消订单
     */
    const val ID_CANCEL_ORDER = "cancelOrder"

    /**
     *  用户选择了暂存点
     */
    const val ID_SELECT_TEMPORARY_STORAGE_SITE = "selectTemporaryStorageSite"

    const val ID_CLICK_CONFIRM_RECEIVE_ORDER = "clickConfirmReceiveOrder"
}
