/*
 * Checks two helpers. A pushed message with title and body extras is posted as a notification in
 * the app's colour with a large icon. FontCache loads a font once and then hands back the same
 * object, while a font that cannot be loaded returns null and is left out of FontCache.fonts, so a
 * later call tries again.
 */
package com.field.speedvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.field.speedvpn.OneSignal.MyNotificationExtenderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.font.FontCache;

@RunWith(RobolectricTestRunner.class)
public class PushFontTest {
    @Test
    public void pushedNotificationIsShownInTheAppsColours() {
        Intent push = new Intent().putExtra("title", "Hello").putExtra("body", "Faster servers today");
        // startCommand with flags 0 and start id 1 delivers the push intent the way a service
        // start would.
        Robolectric.buildService(MyNotificationExtenderService.class, push).create().startCommand(0, 1);
        Context context = RuntimeEnvironment.getApplication();
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Faster servers today", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0xFF0000FF, notification.color);
        assertNotNull(notification.getLargeIcon());
    }

    @Test
    public void fontIsLoadedOnceAndAMissingOneIsTriedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(FontCache.loadFont("DejaVuSans.ttf", context));
        // assertSame shows that later calls return the cached Typeface object rather than building
        // a new one.
        assertSame(FontCache.loadFont("DejaVuSans.ttf", context), FontCache.loadFont("DejaVuSans.ttf", context));
        assertNull(FontCache.loadFont("missing.ttf", context));
        assertFalse(FontCache.fonts.containsKey("missing.ttf"));
    }
}
