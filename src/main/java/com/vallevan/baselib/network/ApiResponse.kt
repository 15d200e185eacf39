/*
 * Wraps a server reply as a code, a message and a typed payload, and answers the BaseResponse
 * queries from those three values.
 */
package com.vallevan.baselib.network

import java.net.HttpURLConnection

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {

    /**
     * Success depends on the body's own code matching 200, not on the HTTP status.
     */
    override fun isSuccess() =
        code == HttpURLConnection.HTTP_OK


    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }


    override fun isLoginInvalid(): Boolean {
        return code == Error.LOGIN_INVALID.key
    }
}
