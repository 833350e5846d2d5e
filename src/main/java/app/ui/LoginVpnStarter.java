/*
 * Starts a VPN session once a sign-in check reports true. It resets the activity's state, then
 * builds a SessionConfig from the strings m_ui and hydra, a list of three transport names, the
 * selected country and a list of two wildcard domain patterns. That config goes to Sc.b().d().a
 * together with a ConnectionStatusCallback. A false value or an error does nothing.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.j.Sc;
import c.a.n.a.c_2;
import c.a.n.c.n;

import com.anchorfree.sdk.SessionConfig;
import com.field.speedvpn.activity.MainActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LoginVpnStarter implements c_2<Boolean> {
    public final MainActivity activity;

    public LoginVpnStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean signedIn) {
        if (signedIn) {
            List<String> transports = new ArrayList<>();
            transports.add("hydra");
            transports.add("openvpn_tcp");
            transports.add("openvpn_udp");
            this.activity.resetState();
            List<String> domains = new LinkedList<>();
            domains.add("*facebook.com");
            domains.add("*wtfismyip.com");
            Sc.b().d().a(
                    new SessionConfig.a_2()
                            .b("m_ui")
                            .c(transports)
                            .e(MainActivity.getSelectedCountry(activity))
                            .d("hydra")
                            .a(c.a.j.i.b_2.b_3.b().a(domains))
                            .a(),
                    new ConnectionStatusCallback(this.activity)
            );
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
    }
}
