package app.ui;

import androidx.annotation.NonNull;

import c.a.n.a.c_2;
import c.a.n.c.n;

import com.field.speedvpn.activity.MainActivity;

/**
 * Passes the VPN's traffic counts to the activity, or clears VPN state and shows the error on failure.
 */
public class TrafficCallback implements c_2<c.a.f.a.f.h_2> {
    /**
     * Kept for as long as the callback lives, so the activity stays reachable until the answer
     * arrives.
     */
    public final MainActivity activity;

    public TrafficCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Both overloads are named a: success receives the traffic counts, failure the error info.
     */
    @Override
    public void a(@NonNull c.a.f.a.f.h_2 traffic) {
        this.activity.showTraffic(traffic);
    }

    @Override
    public void a(@NonNull n errorInfo) {
        // State is cleared before the error is shown, matching the other failure paths.
        this.activity.clearVpnState();
        this.activity.showError(errorInfo);
    }
}
