package com.vallevan.baselib.ext

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallevan.baselib.base.fragment.BaseVmDbFragment
import com.vallevan.baselib.base.viewmodel.BaseViewModel
import com.vallevan.baselib.network.AppException
import com.vallevan.baselib.network.BaseResponse
import com.vallevan.baselib.network.DownloadBuild
import com.vallevan.baselib.network.ExceptionHandle
import com.vallevan.baselib.state.ResultState
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import com.vallevan.baselib.network.download as downloadResponse

/**
 * Shows a request's state on a fragment: loading opens the loading dialog (unless onLoading is
 * given), success and error close it and call back.
 */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Exhaustive over the sealed ResultState, so a new subtype must be handled here.
    when (resultState) {
        is ResultState.Loading -> {
            if (onLoading == null) {
                // Opens the dialog directly, not through loadingChange.
                showLoading(resultState.loadingMessage)
            } else {
                onLoading.invoke()
            }
        }
        is ResultState.Success -> {
            // Runs even when no Loading came first, so dismissLoading must cope with no open
            // dialog.
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            // Without onError, the error is dropped once the dialog is closed.
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs the request and posts its state to resultState: Loading first when isShowDialog, then
 * Success with the answer's data, or Error when the answer's code is not a success or the call
 * fails.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    // viewModelScope runs on the main thread, so setting value here is allowed. The job is
    // cancelled when the view model is cleared.
    return viewModelScope.launch {
        // With isShowDialog false there is no Loading, and observers see only Success or Error.
        if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
        runCatching {
            request()
        }.onSuccess {
            // Exactly one of Success or Error is set for each call that returns or throws.
            resultState.value = if (it.isSuccess()) {
                ResultState.Success(it.getResponseData())
            } else {
                ResultState.Error(answerError(it))
            }
        }.onFailure {
            resultState.value = ResultState.Error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * Runs the request and calls onSuccess with the answer's data, or onFail when the answer's code
 * is not a success or the call fails; isShowDialog shows the loading dialog meanwhile.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onFail: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // Opens the dialog through loadingChange, which the screen bases observe.
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        runCatching {
            request()
        }.onSuccess {
            // Set on every outcome, even when no dialog was opened. Only the event matters, not
            // the value false.
            loadingChange.dismissDialog.value = false
            if (it.isSuccess()) {
                onSuccess(it.getResponseData())
            } else {
                onFail(answerError(it))
            }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            onFail(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * As request, for calls whose answer has no envelope to check.
 */
fun <T> BaseViewModel.requestNoCheck(
    request: suspend () -> T,
    onSuccess: (T) -> Unit,
    onFail: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        runCatching {
            request()
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            onSuccess(it)
        }.onFailure {
            loadingChange.dismissDialog.value = false
            onFail(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * Saves a streamed answer as fileName in the app's files, reporting to callBack.
 */
fun BaseViewModel.download(
    context: Context,
    fileName: String,
    response: Response<ResponseBody>,
    callBack: IUpdateHttpService.DownloadCallback
) {
    // Copied to a local because inside the object the name fileName means the overriding property
    // itself, so its getter would call itself.
    val saveName = fileName
    // Tied to viewModelScope; download moves the transfer to IO itself.
    viewModelScope.launch {
        downloadResponse(response, callBack, object : DownloadBuild(context) {
            override val fileName: String
                get() = saveName
        })
    }
}

/**
 * A non-success answer as an error; a login-invalid code also ends the session.
 */
private fun answerError(response: BaseResponse<*>): AppException {
    // The answer's code and message become an AppException and go through handleException, as
    // thrown errors do.
    return ExceptionHandle.handleException(
        AppException(response.getResponseCode(), response.getResponseMsg())
    )
}
