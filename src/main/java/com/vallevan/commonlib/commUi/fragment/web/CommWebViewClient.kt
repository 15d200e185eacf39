/*
 * Extends AgentWeb's WebViewClient to record the URL of each page as it starts loading, so the
 * JavaScript bridge can check which page is calling. It also logs page and error callbacks and
 * cancels any load that hits an SSL error. Callbacks run on the main thread and write pageUrl
 * there, while the bridge reads it from another thread. @Volatile lets that read see the latest
 * write.
 */
package com.vallevan.commonlib.commUi.fragment.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.vallevan.baselib.ext.util.logi

class CommWebViewClient : WebViewClient() {

    private val TAG = "WebViewActivity.AAA"

    /** The page loading or shown, read by the JavaScript bridge off the main thread. */
    @Volatile
    var pageUrl: String? = null
        /**
         * Only onPageStarted writes this; it stays null until the first page starts, and a null
         * value makes the fragment's host check fail.
         */
        private set

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Set at start rather than at finish, so once a new load begins, bridge calls are judged
        // against the new URL, not the previous page.
        pageUrl = url
        arrayOf("onPageStarted url:$url").logi(TAG)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        arrayOf("onPageFinished url:$url").logi(TAG)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        arrayOf("shouldOverrideUrlLoading url:${request?.url}").logi(TAG)
        // Delegates to AgentWeb; the returned flag tells the WebView whether the load was already
        // handled.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // This older String overload loads the URL in the same view and returns true, so the
        // WebView does not load it a second time.
        view.loadUrl(url)
        arrayOf("shouldOverrideUrlLoading url:$url").logi(TAG)
        return true
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        arrayOf("onReceivedError url:${error.url} primaryError:${error.primaryError}").logi(TAG)

        // Because the load is cancelled, a page with a certificate error is never shown.
        handler.cancel() //取消加载，为默认方式
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // This is the request-based error callback; the overload below is the older form, which
        // takes an int code and a failing URL string.
        super.onReceivedError(view, request, error)
        arrayOf(
            "onReceivedError url:${request?.url} errorCode:${error?.errorCode} description:${error?.description}"
        ).logi(
            TAG
        )
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        arrayOf("onReceivedError failingUrl:$failingUrl errorCode:$errorCode description:$description").logi(
            TAG
        )
    }

}
