// Stand-in for the JVerification one-click sign-in SDK's PreLoginListener: the result of preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
