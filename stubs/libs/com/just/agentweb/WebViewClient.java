// Stands in for AgentWeb's WebViewClient: the WebView's client, which opens other apps' links
// the way the AgentWeb builder was told to.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null && request != null && DefaultWebClient.handleOtherPage(
                view, request.getUrl(), openOtherPageWays, interceptUnknownUrl)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
