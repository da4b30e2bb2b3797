/*
 * On any broadcast it receives, this receiver builds a fixed-text notification through AppUtils
 * and posts it under a random id, so repeated broadcasts add notifications instead of replacing
 * one.
 */
package com.evsarel.stage.cc.broadcast_receivers;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evsarel.stage.cc.utils.AppUtils;

import java.util.Random;

public class NotificationPublisher extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("LOG", "onReceive: of Notification Publisher called");
        Notification notification = AppUtils.getInstance().notifyUser("You have Schedule go checkin");
        // If two random ids happen to be equal, the later notify replaces the earlier
        // notification.
        AppUtils.getInstance().getNotificationManager().notify(new Random().nextInt(), notification);
    }
}
