/*
 * Carries an error code, a message for display and a log text, built either from raw values or
 * from an Error entry plus its cause.
 */
package com.vallevan.baselib.network

class AppException : Exception {

    var errorMsg: String //错误消息
    var errCode: Int //错误码
    var errorLog: String? //错误日志

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        // A null message falls back to the default text; an empty string is kept as it is.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }


    /**
     * Passes no message to Exception, so getMessage() stays null here.
     */
    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }

    /**
     * True for five codes, including UNKNOWN and PARSE_ERROR.
     */
    fun isConnectError(): Boolean {
        return errCode == Error.UNKNOWN.key
                || errCode == Error.PARSE_ERROR.key
                || errCode == Error.NETWORK_ERROR.key
                || errCode == Error.SSL_ERROR.key
                || errCode == Error.TIMEOUT_ERROR.key
    }
}
