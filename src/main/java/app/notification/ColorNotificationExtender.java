/*
 * Extends every notification builder passed to it with the launcher icon as the large icon and
 * blue as the accent color, and returns the same builder so calls can be chained.
 */
package app.notification;

import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.field.speedvpn.MainApplication;
import com.field.speedvpn.OneSignal.MyNotificationExtenderService;
import com.field.speedvpn.R;

public class ColorNotificationExtender implements NotificationCompat.Extender {
    public final MyNotificationExtenderService mService;

    public ColorNotificationExtender(MyNotificationExtenderService myNotificationExtenderService) {
        this.mService = myNotificationExtenderService;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        // The bitmap is decoded from the application-wide resources on each call, so no activity
        // context is needed here.
        builder.setLargeIcon(BitmapFactory.decodeResource(MainApplication.getInstance().getResources(), R.mipmap.ic_launcher));
        return builder.setColor(Color.BLUE);
    }
}
