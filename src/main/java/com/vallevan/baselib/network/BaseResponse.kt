package com.vallevan.baselib.network

/**
 * What the request helpers need of a server answer's envelope.
 */
abstract class BaseResponse<T> {

    /**
     * Decides between the answer's data and answerError in the request helpers.
     */
    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String

    abstract fun isLoginInvalid(): Boolean
}
