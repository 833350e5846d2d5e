/*
 * Turns a yes/no connection answer into a toggle: true calls disconnectFromVpn and false calls
 * connectToVpn. The a(n) overload does neither, so no action is taken.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.field.speedvpn.activity.UIActivity;

import c.a.n.a.c_2;
import c.a.n.c.n;

public class VpnToggleCallback implements c_2<Boolean> {
    public final UIActivity activity;

    public VpnToggleCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean connected) {
        if (connected) {
            this.activity.disconnectFromVpn();
        } else {
            this.activity.connectToVpn();
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
    }
}
