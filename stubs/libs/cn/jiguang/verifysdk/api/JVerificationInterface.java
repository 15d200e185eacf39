// Stand-in for the JVerification one-click sign-in SDK: no carrier service here. Sign-in is possible
// when the device reports its phone number (TelephonyManager.getLine1Number); loginAuth shows no page
// and answers 6000 with the token "jv:<number>", which the backend stand-in accepts for fastLogin.
// Answers come on the main thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public class JVerificationInterface {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;

    public static void init(Context context) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return !phoneNumber(context).isEmpty();
    }

    /**
     * The timeout is ignored here: the answer is posted at once and never times out.
     */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        boolean enabled = checkVerifyEnable(context);
        HANDLER.post(() -> {
            if (enabled) {
                listener.onResult(7000, "preLogin success");
            } else {
                listener.onResult(7001, "no phone number on this device");
            }
        });
    }

    /** Nothing is cached: loginAuth reads the number each time. */
    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
        JVerificationInterface.portraitConfig = portraitConfig;
        JVerificationInterface.landscapeConfig = landscapeConfig;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        String number = phoneNumber(context);
        String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        HANDLER.post(() -> {
            if (number.isEmpty()) {
                listener.onResult(6002, "no phone number on this device", operator);
            } else {
                listener.onResult(6000, "jv:" + number, operator);
            }
        });
    }

    /** No auth page is shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
        HANDLER.post(() -> callback.onResult(0, "dismissed"));
    }

    /** The device's own number, or "" when it reports none or the phone permission is missing. */
    private static String phoneNumber(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = manager.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }
}
