package app.notification;

import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.field.speedvpn.MainApplication;
import com.field.speedvpn.OneSignal.MyNotificationExtenderService;
import com.field.speedvpn.R;

import java.math.BigInteger;

/**
 * Adds the launcher icon as the large icon and a fixed accent color to every notification built
 * through this extender.
 */
public class ColorNotificationExtender implements NotificationCompat.Extender {
    public final MyNotificationExtenderService mService;

    public ColorNotificationExtender(MyNotificationExtenderService myNotificationExtenderService) {
        this.mService = myNotificationExtenderService;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        builder.setLargeIcon(BitmapFactory.decodeResource(MainApplication.getInstance().getResources(), R.mipmap.ic_launcher));
        // Parsing "FF0000FF" as hex gives 4278190335; intValue keeps the low 32 bits, so the ARGB
        // int is opaque blue (alpha FF, blue FF).
        return builder.setColor(new BigInteger("FF0000FF", 16).intValue());
    }
}
