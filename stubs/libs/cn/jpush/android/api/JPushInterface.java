// Stand-in for the JPush push SDK's JPushInterface: there is no push server here; the "service" is
// this class, which hands notifications to the app's JPushMessageReceiver through a broadcast of
// JPushMessageReceiver.ACTION_RECEIVE_MESSAGE to this package (the receiver is found by the manifest).
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.UUID;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String PREFS = "cn.jpush.android";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String CHANNEL_ID = "jpush";

    /**
     * Empty in this stub; the JPush SDK uses it to switch its debug logging on or off.
     */
    public static void setDebugMode(boolean debugMode) {
    }

    /** Registers this install: the app's receiver gets onRegister(id) and onConnected(true). */
    public static void init(Context context) {
        deliver(context, JPushMessageReceiver.TYPE_REGISTER, getRegistrationID(context));
        deliver(context, JPushMessageReceiver.TYPE_CONNECTED, Boolean.TRUE);
    }

    /** A stable per-install id: generated once, then kept in SharedPreferences. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            // The id is made on the device here; the JPush SDK gets it from its server.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /**
     * At broadcastTime posts the notification and delivers "arrived" to the app's receiver; tapping
     * the notification delivers "opened" (as {@link #openNotification} does).
     */
    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        Context app = context.getApplicationContext();
        NotificationMessage message = new NotificationMessage();
        // getBuilderId is ignored here; the JPush SDK uses it to pick the notification style.
        message.notificationId = (int) notification.getNotificationId();
        message.notificationTitle = notification.getTitle();
        message.notificationContent = notification.getContent();
        message.notificationExtras = notification.getExtras();
        long delay = Math.max(0, notification.getBroadcastTime() - System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(app, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(app);
            }
            int icon = app.getApplicationInfo().icon;
            builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                    .setContentTitle(message.notificationTitle)
                    .setContentText(message.notificationContent)
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(app, message.notificationId,
                            intent(app, JPushMessageReceiver.TYPE_OPENED, message),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            manager.notify(message.notificationId, builder.build());
            deliver(app, JPushMessageReceiver.TYPE_ARRIVED, message);
        }, delay);
    }

    /** Stand-in only: delivers "opened" for a notification to the app's receiver, as a tap on it would. */
    public static void openNotification(Context context, NotificationMessage message) {
        deliver(context, JPushMessageReceiver.TYPE_OPENED, message);
    }

    private static void deliver(Context context, String type, Serializable payload) {
        context.sendBroadcast(intent(context, type, payload));
    }

    private static Intent intent(Context context, String type, Serializable payload) {
        return new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, type)
                .putExtra(JPushMessageReceiver.EXTRA_PAYLOAD, payload);
    }
}
