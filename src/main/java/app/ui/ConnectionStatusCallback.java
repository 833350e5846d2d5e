/*
 * Reports the end of a connect attempt to MainActivity. Both outcomes first hide the connecting
 * progress. An error then clears VPN state and shows the error, while completion marks the
 * activity connected and refreshes its status.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.n.a.e_2;
import c.a.n.c.n;

import com.field.speedvpn.activity.MainActivity;

public class ConnectionStatusCallback implements e_2 {
    public final MainActivity activity;

    public ConnectionStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.activity.hideConnectingProgress();
        this.activity.clearVpnState();
        this.activity.showError(errorInfo);
    }

    @Override
    public void complete() {
        this.activity.hideConnectingProgress();
        this.activity.handleConnected();
        this.activity.updateStatus();
    }
}
