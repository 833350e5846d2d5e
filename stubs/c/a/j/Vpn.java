package c.a.j;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;
import com.google.gson.JsonElement;

import java.util.Collections;

import c.a.f.a.f.Credentials;
import c.a.f.a.f.g_2;
import c.a.f.a.f.h_2;
import c.a.n.a.c_2;
import c.a.n.a.e_2;
import c.a.n.c.n;
import c.a.n.m.Sa;

/**
 * Stand-in for the VPN SDK's VPN (no VPN device is rebuilt): a session moves through the connecting
 * states on the main looper to CONNECTED, for a location the backend serves, and counts the bytes
 * passed through its tunnel with transfer().
 */
public class Vpn {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Sa state = Sa.IDLE;
    private Credentials credentials;
    private long received;
    private long sent;

    public void getState(c_2<Sa> callback) {
        callback.a(state);
    }

    // Starts a session
    public void a(SessionConfig config, e_2 callback) {
        JsonElement location = Sc.location(config.country);
        if (location == null) {
            callback.a(new n("Location not served: " + config.country));
            return;
        }
        state = Sa.CONNECTING_PERMISSIONS;
        handler.post(() -> state = Sa.CONNECTING_CREDENTIALS);
        handler.post(() -> state = Sa.CONNECTING_VPN);
        handler.post(() -> {
            credentials = new Credentials(location.getAsJsonObject().get("country").getAsString(),
                    Collections.singletonList(new g_2(location.getAsJsonObject().get("server").getAsString())));
            received = 0;
            sent = 0;
            state = Sa.CONNECTED;
            callback.complete();
        });
    }

    // Stops the session
    public void a(String reason, e_2 callback) {
        state = Sa.IDLE;
        credentials = null;
        callback.complete();
    }

    // Bytes that pass through the tunnel of a connected session
    public void transfer(long in, long out) {
        if (state == Sa.CONNECTED) {
            received += in;
            sent += out;
        }
    }

    public void getTraffic(c_2<h_2> callback) {
        if (state != Sa.CONNECTED) {
            callback.a(new n("VPN is not connected"));
            return;
        }
        callback.a(new h_2(received, sent));
    }

    void sessionInfo(c_2<Lc> callback) {
        if (state != Sa.CONNECTED) {
            callback.a(new n("VPN is not connected"));
            return;
        }
        callback.a(new Lc(credentials));
    }
}
