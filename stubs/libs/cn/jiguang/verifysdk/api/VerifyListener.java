// Stand-in for the JVerification one-click sign-in SDK's VerifyListener: the result of loginAuth
// (6000 with the token in content on success).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
