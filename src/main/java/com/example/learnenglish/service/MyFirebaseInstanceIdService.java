/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification titled with the
 * app name and carrying the message's notification body, if it has one. On Android O and later it
 * first registers a high-importance channel, then builds the notification on that channel and
 * posts it under one fixed id.
 */
package com.example.learnenglish.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.learnenglish.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseInstanceIdService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        JSONObject jsonObject = new JSONObject(data);
        String channelId = getString(R.string.channel_id);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Vibration timings in milliseconds: no initial delay, buzz 1000, pause 500, buzz 1000.
        long[] pattern = {0, 1000, 500, 1000};

        // Channels exist only from API 26; on those versions a notification posted to an
        // unregistered channel id is not shown, so registration runs before the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("");
            mChannel.enableLights(true);
            mChannel.setVibrationPattern(pattern);
            mChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // A data-only message has no notification part; it is shown with the title alone.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
        mBuilder.setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(notification != null ? notification.getBody() : null)
                .setDefaults(NotificationCompat.DEFAULT_ALL).setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(Color.BLUE);

        // With a constant id, each new message replaces the previous notification instead of
        // adding another.
        mNotificationManager.notify(1000, mBuilder.build());
    }


}
