// Stand-in for the JPush push SDK's NotificationMessage: the notification handed to the app's receiver.
package cn.jpush.android.api;

import java.io.Serializable;

/**
 * Only four of the SDK's fields exist here.
 */
public class NotificationMessage implements Serializable {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + '\''
                + ", notificationContent='" + notificationContent + '\''
                + ", notificationExtras='" + notificationExtras + '\'' + '}';
    }
}
