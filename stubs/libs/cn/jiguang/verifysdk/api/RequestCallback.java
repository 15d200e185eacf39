// Stand-in for the JVerification one-click sign-in SDK's RequestCallback: a generic result callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
