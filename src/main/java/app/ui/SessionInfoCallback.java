/*
 * Second step of ConnectionStateCallback. On success it stores the server name taken from the
 * first entry of the session's n() list, shows it through applyServerName, and passes a value
 * built from e() to the owner's callback. On error the owner's callback gets the selected country
 * instead.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.j.Lc;
import c.a.n.a.c_2;
import c.a.n.c.n;

import com.field.speedvpn.activity.MainActivity;

public class SessionInfoCallback implements c_2<Lc> {
    public final ConnectionStateCallback owner;

    public SessionInfoCallback(ConnectionStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull Lc sessionInfo) {
        MainActivity.setServerName(this.owner.activity, sessionInfo.e().n().get(0).a());
        this.owner.activity.applyServerName(MainActivity.getServerName(this.owner.activity));
        this.owner.callback.a(c.a.n.b.a_2.b(sessionInfo.e()));
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.owner.callback.a(MainActivity.getSelectedCountry(this.owner.activity));
    }
}
