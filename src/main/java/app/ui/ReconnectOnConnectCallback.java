/*
 * When the reported state is Sa.CONNECTED, it shows a reconnecting message naming the selected
 * country. It then calls Sc.b().d().a with m_ui and a CountrySelectedCallback, whose two outcomes
 * both call connectToVpn. Other states and errors are ignored.
 */
package app.ui;

import androidx.annotation.NonNull;

import c.a.j.Sc;
import c.a.n.a.c_2;
import c.a.n.c.n;
import c.a.n.m.Sa;

import com.field.speedvpn.activity.MainActivity;

public class ReconnectOnConnectCallback implements c_2<Sa> {
    public final MainActivity activity;

    public ReconnectOnConnectCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Sa connectionState) {
        if (connectionState == Sa.CONNECTED) {
            this.activity.showMessage("Reconnecting to VPN with " + MainActivity.getSelectedCountry(this.activity));
            Sc.b().d().a("m_ui", new CountrySelectedCallback(this));
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
    }
}
