// Stand-in for the JShare share SDK's JShareInterface: no share platform app or key exists here, so every
// share answers on the main thread as a platform that is not installed: onError with
// ERROR_NOT_INSTALLED and an IllegalStateException naming the platform.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    private static final int ACTION_SHARE = 9;
    private static final int ERROR_NOT_INSTALLED = 40009;

    public static void init(Context context) {
    }

    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(null, ACTION_SHARE, ERROR_NOT_INSTALLED,
                new IllegalStateException("platform not installed: " + platform)));
    }
}
