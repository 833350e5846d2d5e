package com.field.speedvpn.OneSignal;

import com.onesignal.NotificationExtenderService;

import app.notification.ColorNotificationExtender;

/**
 * Shows each pushed notification with the app's large icon and accent colour.
 */
public class MyNotificationExtenderService extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = new ColorNotificationExtender(this);
        // The notification is displayed once, with the extender's changes applied.
        displayNotification(overrideSettings);
        // true tells OneSignal this service has handled the notification, so it does not also show
        // its default one.
        return true;
    }
}
