// Stand-in for the JVerification one-click sign-in SDK's AuthPageEventListener: events of the auth page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
