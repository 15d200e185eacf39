/*
 * Models a request as Loading with a dialog message, Success with data, or Error with an
 * AppException. Loading and Error extend ResultState<Nothing>, so they fit a ResultState of any T.
 */
package com.vallevan.baselib.state

import androidx.lifecycle.MutableLiveData
import com.vallevan.baselib.network.AppException

/**
 * The state of a request as a screen observes it.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * Sets the value directly, so it has to be called on the main thread.
 */
fun <T> paresResult(liveData: MutableLiveData<ResultState<T>>, data: T) {
    liveData.value = ResultState.Success(data)
}

fun <T> paresException(liveData: MutableLiveData<ResultState<T>>, e: AppException) {
    liveData.value = ResultState.Error(e)
}
