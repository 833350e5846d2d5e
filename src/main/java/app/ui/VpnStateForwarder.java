/*
 * Adapts a c_2<Sa> callback into the c_2<Boolean> delegate for MainActivity by passing on only the
 * CONNECTED test.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.n.m.Sa;

import com.field.speedvpn.activity.MainActivity;

import c.a.n.a.c_2;
import c.a.n.c.n;

public class VpnStateForwarder implements c_2<Sa> {
    public final MainActivity activity;
    public final c_2<Boolean> delegate;

    public VpnStateForwarder(MainActivity activity, c_2<Boolean> resultCallback) {
        this.activity = activity;
        this.delegate = resultCallback;
    }

    // Reports whether the VPN is connected; errors count as not connected
    @Override
    public void a(@NonNull Sa state) {
        // Any value other than CONNECTED, the CONNECTING_ ones included, is reported as false.
        this.delegate.a(state == Sa.CONNECTED);
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.delegate.a(false);
    }
}
