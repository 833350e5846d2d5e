package app.ui;

import androidx.annotation.NonNull;

import c.a.n.a.e_2;
import c.a.n.c.n;

import com.field.speedvpn.activity.MainActivity;

/**
 * Result of stopping the VPN for a country switch; both outcomes connect it again.
 */
public class CountrySelectedCallback implements e_2 {
    public final ReconnectOnConnectCallback owner;

    public CountrySelectedCallback(ReconnectOnConnectCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull n errorInfo) {
        // Switching failed: clear the stored country choice
        MainActivity.setSelectedCountry(this.owner.activity, "");
        // Writes the now-empty choice to storage so it does not come back on the next launch.
        this.owner.activity.prefs.putString("selected_country", MainActivity.getSelectedCountry(this.owner.activity));
        this.owner.activity.connectToVpn();
    }

    @Override
    public void complete() {
        this.owner.activity.connectToVpn();
    }
}
