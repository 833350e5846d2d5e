package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the push service's notification extender service (the push service is not rebuilt):
 * each start delivers one received notification, from the intent's "title" and "body" extras; the
 * subclass processes it, and displayNotification shows it.
 */
public abstract class NotificationExtenderService extends Service {
    private OSNotificationReceivedResult received;

    // True when the subclass handled the notification; false shows it unchanged
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        received = new OSNotificationReceivedResult(intent.getStringExtra("title"), intent.getStringExtra("body"));
        if (!onNotificationProcessing(received)) {
            displayNotification(new OverrideSettings());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Returns nothing here; OneSignal's displayNotification returns the displayed result with its
     * notification id.
     */
    public void displayNotification(OverrideSettings settings) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "push")
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(received.title)
                .setContentText(received.body);
        if (settings.extender != null) {
            builder.extend(settings.extender);
        }
        manager.notify(received.hashCode(), builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    public static class OSNotificationReceivedResult {
        public final String title;
        public final String body;

        public OSNotificationReceivedResult(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
