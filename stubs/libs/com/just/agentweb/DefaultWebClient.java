// Stands in for AgentWeb's DefaultWebClient: how links to other apps are opened.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for the other app. */
        ASK
    }

    private static final List<String> WEB_SCHEMES =
            Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    private DefaultWebClient() {
    }

    /** Handles a link whose scheme is not a web one; true when the WebView must not load it. */
    static boolean handleOtherPage(WebView view, Uri uri, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        String scheme = uri.getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (ways != OpenOtherPageWays.ASK) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("即将离开当前页面，打开其他应用")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", (dialog, which) -> {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        // The app went away since the link was tapped.
                    }
                })
                .show();
        return true;
    }
}
