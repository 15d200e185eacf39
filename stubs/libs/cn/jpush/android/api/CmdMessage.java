// Stand-in for the JPush push SDK's CmdMessage (a command result; none are sent here).
package cn.jpush.android.api;

public class CmdMessage {
}
