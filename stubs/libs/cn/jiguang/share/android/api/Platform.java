// Stand-in for the JShare share SDK's Platform (a share target; only its type is used).
package cn.jiguang.share.android.api;

public class Platform {
}
