package com.vallevan.baselib.network

/**
 * Error kinds with their codes and messages. SERVER_ERROR's key is compared with the HTTP status,
 * LOGIN_INVALID's with the answer's code.
 */
enum class Error(val key: Int, val value: String) {

    /**
     * Keys from 1000 up are codes of this app, kept apart from the HTTP statuses 500 and 401
     * below.
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    SERVER_ERROR(500, "服务器错误，请稍后再试"),
    LOGIN_INVALID(401, "登录失效，请重新登录"),
}
