/*
 * Drives MainActivity under Robolectric through connecting, the traffic display, server choice,
 * failure callbacks and the premium entry points, and reads the results back through view ids and
 * toasts. start builds a fresh activity each time it is called and overwrites the shared
 * controller and main fields, so a test that restarts the screen replaces them, and the After hook
 * disconnects whichever activity was built last. The static helpers idleUntil, text and click are
 * also used by PremiumTest.
 */
package com.field.speedvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.field.speedvpn.activity.ChooseServerActivity;
import com.field.speedvpn.activity.MainActivity;
import com.field.speedvpn.activity.PremiumActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ui.CountrySelectedCallback;
import app.ui.MainStateCallback;
import app.ui.ReconnectOnConnectCallback;
import app.ui.ServerSelectionCallback;
import c.a.j.Sc;
import c.a.n.c.n;
import iplookup.IpLookupServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Polls up to 50 times, sleeping 100 ms and then running queued main-looper work each time, so
     * background work such as the address lookup gets about five seconds to post its result. On
     * timeout it returns without failing and leaves the check to the caller's assertion.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs the work the handler posted, so the screen can be checked
     * straight after this returns.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The extra idle runs
     * whatever those steps posted to the main looper.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @After
    public void stopVpn() {
        // Runs after every test so that a connection left open does not carry into the next test
        // through the single Sc instance.
        main.disconnectFromVpn();
    }

    @Test
    public void signsInThenConnectsShowsTrafficAndDisconnects() {
        start();
        assertEquals(View.GONE, main.connectingProgress.getVisibility());
        click(main, R.id.img_connect);
        assertEquals("Connected", text(main, R.id.connection_state));
        assertEquals(View.VISIBLE, main.lin_spped.getVisibility());
        assertEquals(View.GONE, main.lay_pro.getVisibility());
        assertEquals("United States", text(main, R.id.selected_server));
        assertEquals("us-1.vpn.test", text(main, R.id.server_name));

        // Traffic is reported through Sc's VPN object. The asserts show that the first argument
        // ends up in the download text and the second in the upload text. Ten seconds of looper
        // time let the screen's periodic refresh pick the figures up, and the expected strings
        // come from the same Formatter call the screen uses.
        Sc.b().d().transfer(5000, 2000);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Formatter.formatShortFileSize(main, 5000), text(main, R.id.txt_download));
        assertEquals(Formatter.formatShortFileSize(main, 2000), text(main, R.id.txt_upload));

        controller.pause().stop().destroy();
        start(); // the screen comes back with the VPN connected: its refresh loop runs again
        // After the restart, another 5000 bytes received shows as 10000 (5000 + 5000), so the
        // download figure is the session total rather than what arrived since the screen came
        // back.
        Sc.b().d().transfer(5000, 0);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(Formatter.formatShortFileSize(main, 10000), text(main, R.id.txt_download));

        click(main, R.id.img_connect);
        assertEquals("Disconnected", text(main, R.id.connection_state));
        assertEquals("Select country", text(main, R.id.selected_server));
        assertEquals(View.GONE, main.lin_spped.getVisibility());
        // Ten more seconds pass with no toast, so the refresh shows nothing after a disconnect.
        // Only a direct call to updateTraffic raises the not-connected toast.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        main.updateTraffic();
        assertEquals("VPN is not connected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectingToAnUnservedCountryShowsTheError() {
        start();
        // ZZ matches no entry in the locations data, so the connect attempt fails with a toast and
        // the state stays Disconnected.
        MainActivity.setSelectedCountry(main, "ZZ");
        main.connectToVpn();
        assertEquals("Location not served: ZZ", ShadowToast.getTextOfLatestToast());
        assertEquals("Disconnected", text(main, R.id.connection_state));
    }

    @Test
    public void showsTheLookedUpAddressOrTheDefault() throws Exception {
        // The app's address lookup is expected on port 8089 of this machine in all three phases:
        // first a working server, then one that answers 500, then none.
        HttpServer server = IpLookupServer.start(8089);
        try {
            start();
            idleUntil(() -> text(main, R.id.server_ip).equals("127.0.0.1"));
            assertEquals("127.0.0.1", text(main, R.id.server_ip));
        } finally {
            server.stop(0);
        }
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        failing.createContext("/", exchange -> exchange.sendResponseHeaders(500, -1));
        failing.start();
        try {
            start();
            // A condition of false always runs the full five seconds, which gives the failed
            // lookup time to settle on the default text.
            idleUntil(() -> false);
            assertEquals("IP unknown", text(main, R.id.server_ip));
        } finally {
            failing.stop(0);
        }
        // With no server on the port, the lookup cannot connect, and the default text must still
        // appear.
        start();
        Thread.sleep(500);
        idleUntil(() -> false);
        assertEquals("IP unknown", text(main, R.id.server_ip));
    }

    @Test
    public void choosesAFreeCountryAndReconnectsThere() {
        start();
        main.connectToVpn();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.lay_server);
        // The chooser is started for a result. Its intent is kept so the result can be handed back
        // later with receiveResult.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChooseServerActivity.class.getName(), chooser.getComponent().getClassName());

        ChooseServerActivity choose = Robolectric.buildActivity(ChooseServerActivity.class, chooser).setup().get();
        ListView list = choose.findViewById(R.id.server_list);
        // Five locations are listed. Position 3 shows the premium mark, and tapping it opens
        // PremiumActivity without closing the chooser. Position 1 closes the chooser with a
        // result.
        assertEquals(5, list.getAdapter().getCount());
        View japan = list.getAdapter().getView(3, null, list);
        assertEquals(View.VISIBLE, japan.findViewById(R.id.premium).getVisibility());
        japan.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertFalse(choose.isFinishing());
        list.getAdapter().getView(1, null, list).performClick();
        assertTrue(choose.isFinishing());

        // Delivering the result switches the connected screen to DE, shows a reconnect toast and
        // saves DE under selected_country. A freshly started screen reads DE back after
        // disconnecting.
        shadowOf(main).receiveResult(chooser, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("Reconnecting to VPN with DE", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Germany", text(main, R.id.selected_server));
        assertEquals("de-1.vpn.test", text(main, R.id.server_name));
        assertEquals("DE", main.prefs.getString("selected_country", ""));
        main.disconnectFromVpn();
        assertEquals("DE", MainActivity.getSelectedCountry(start()));
    }

    @Test
    public void failuresOfSignInChooserAndSwitch() {
        start();
        // The callbacks are fed failure values directly, so the toasts they show can be checked
        // without a failing backend. The message given to n is shown as the toast text.
        new MainStateCallback(main).a(new n("Backend down"));
        assertEquals("Backend down", ShadowToast.getTextOfLatestToast());
        new ServerSelectionCallback(main).a(false);
        assertEquals("Login please", ShadowToast.getTextOfLatestToast());

        MainActivity.setSelectedCountry(main, "GB");
        // A failed country switch clears the stored country to an empty string, yet after idling
        // the screen still reports Connected.
        new CountrySelectedCallback(new ReconnectOnConnectCallback(main)).a(new n("Switch failed"));
        assertEquals("", main.prefs.getString("selected_country", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connected", text(main, R.id.connection_state));
    }

    @Test
    public void menuAndProOpenPremium() {
        start();
        click(main, R.id.img_menu);
        // Twenty steps of 50 ms give the drawer about one second of looper time to finish opening.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            main.drawer.computeScroll(); // Robolectric draws nothing, so the drawer's slide is driven here
        }
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
        click(main, R.id.menu_premium);
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.lay_pro);
        assertEquals(PremiumActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
