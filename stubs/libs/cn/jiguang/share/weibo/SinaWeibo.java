// Stand-in for the JShare share SDK's SinaWeibo platform: its name for JShareInterface.share.
package cn.jiguang.share.weibo;

public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
