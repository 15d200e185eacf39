// Stand-in for the JPush push SDK's CustomMessage (a custom, non-notification message; none are sent here).
package cn.jpush.android.api;

public class CustomMessage {
}
