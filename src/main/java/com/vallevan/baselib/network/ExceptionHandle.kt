/*
 * Turns any Throwable into an AppException. It picks an Error entry from the exception type. For
 * HTTP errors other than SERVER_ERROR it prefers the code and message that the server put in the
 * error body. Login-invalid codes, from either the body or an AppException passed in, also set an
 * event on the app's event view model.
 */
package com.vallevan.baselib.network

import android.net.ParseException
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.vallevan.baselib.base.BaseApp
import com.vallevan.baselib.ext.util.logi
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        // A null input gives UNKNOWN with a null errorLog.
        e ?: return AppException(Error.UNKNOWN, e)
        //HttpException
        if (e is HttpException) {
            //判断是否是服务器错误
            var ex: AppException = if (e.code() == Error.SERVER_ERROR.key) {
                AppException(Error.SERVER_ERROR, e)
            } else {
                AppException(Error.UNKNOWN, e)
            }
            // 非服务器错误时尝试解析错误响应体
            if (e.code() != Error.SERVER_ERROR.key) {
                try {
                    // The error body can be read only once. Any failure while reading or parsing
                    // is caught below, and the UNKNOWN exception is kept.
                    val body = e.response()?.errorBody()?.string()
                    // Parses into a raw ApiResponse, so data stays untyped. Only code and msg are
                    // used.
                    val result = GsonUtils.fromJson(body, ApiResponse::class.java)

                    result?.let {
                        if (it.isLoginInvalid()) {
                            notificationLoginInvalid()
                            // The message is "", not null, so errorMsg stays empty instead of
                            // taking the default text. Otherwise a body like code 1001, msg "bad"
                            // becomes AppException(1001, "bad"). An empty msg keeps UNKNOWN.
                            ex = AppException(it.getResponseCode(), "")
                        } else if (it.getResponseMsg().isNotEmpty()) {
                            ex = AppException(it.getResponseCode(), it.getResponseMsg())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return ex
        } else if (e is JsonParseException || e is JSONException || e is ParseException || e is MalformedJsonException) {
            //JSON解析错误
            return AppException(Error.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            //网络错误
            return AppException(Error.NETWORK_ERROR, e)
        } else if (e is SSLException) {
            //证书验证失败
            return AppException(Error.SSL_ERROR, e)
        } else if (e is ConnectTimeoutException) {
            //连接超时
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            //连接超时
            return AppException(Error.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            //主机地址未知
            return AppException(Error.NETWORK_ERROR, e)
        } else if (e is AppException) {
            // An AppException passed in is returned unchanged. A login-invalid code still triggers
            // the notification.
            if (e.errCode == Error.LOGIN_INVALID.key) {
                notificationLoginInvalid()
            }
            return e
        } else {
            //未知错误
            return AppException(Error.UNKNOWN, e)
        }
    }

    /**
     * 登录失效
     */
    private fun notificationLoginInvalid() {
        //登录失效
        val model = BaseApp.instance.bindEventViewModel()
        logi("退出登录 登录失效 ${BaseApp.instance.bindEventViewModel()}")
        // Observers of quitLoginSuccessEvent get the string "loginInvalid".
        model.quitLoginSuccessEvent.value = "loginInvalid"

    }
}
