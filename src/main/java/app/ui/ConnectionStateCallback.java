/*
 * For a state of type Sa, CONNECTED passes a SessionInfoCallback to Sc.b, which later reports to
 * the wrapped callback. Any other state hands the activity's selected country straight to that
 * callback, and errors are forwarded to it unchanged.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.j.Sc;
import c.a.n.a.c_2;
import c.a.n.c.n;
import c.a.n.m.Sa;

import com.field.speedvpn.activity.MainActivity;

public class ConnectionStateCallback implements c_2<Sa> {
    public final MainActivity activity;
    public final c_2<String> callback;

    public ConnectionStateCallback(MainActivity activity, c_2<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@NonNull Sa connectionState) {
        if (connectionState == Sa.CONNECTED) {
            Sc.b(new SessionInfoCallback(this));
        } else {
            this.callback.a(MainActivity.getSelectedCountry(this.activity));
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.callback.a(errorInfo);
    }
}
