// Stands in for AgentWeb's WebLifeCycle: passes the fragment's pause, resume and destroy to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Stops the page, takes the WebView out of its parent and frees it. */
    public void onDestroy() {
        webView.stopLoading();
        ViewGroup container = (ViewGroup) webView.getParent();
        if (container != null) {
            container.removeView(webView);
        }
        webView.destroy();
    }
}
