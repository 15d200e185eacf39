// Stand-in for the JPush push SDK's JPushMessageReceiver: takes the broadcasts JPushInterface sends and
// calls the matching onX method. The app declares its subclass in the manifest with an intent-filter
// for ACTION_RECEIVE_MESSAGE.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * onReceive picks the callback by EXTRA_TYPE and casts EXTRA_PAYLOAD to that callback's type; a
 * missing or unknown type is ignored.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_CONNECTED = "connected";
    public static final String TYPE_ARRIVED = "arrived";
    public static final String TYPE_OPENED = "opened";

    public JPushMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra(EXTRA_TYPE);
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        if (TYPE_REGISTER.equals(type)) {
            onRegister(context, (String) payload);
        } else if (TYPE_CONNECTED.equals(type)) {
            onConnected(context, (Boolean) payload);
        } else if (TYPE_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, (NotificationMessage) payload);
        } else if (TYPE_OPENED.equals(type)) {
            onNotifyMessageOpened(context, (NotificationMessage) payload);
        }
    }

    /**
     * Never called in this stub, since no custom messages are delivered; onNotifyMessageDismiss
     * and onCommandResult are likewise never called.
     */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }
}
