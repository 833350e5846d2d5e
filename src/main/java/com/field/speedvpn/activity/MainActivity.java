/*
 * Fills in the VPN hooks of UIActivity by calling Sc.b() and its d() object, each call carrying a
 * callback object built on this activity. On start it restores the saved country, shows the
 * progress bar and calls login. A successful chooser result replaces the country, saves it and
 * queries the state again. The public view helpers and static accessors give code outside the
 * class a way to update the screen, the selected country and the server name.
 */
package com.field.speedvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.field.speedvpn.R;
import com.google.gson.Gson;

import app.model.Server;
import app.ui.ConnectionStateCallback;
import app.ui.ConnectionStateListener;
import app.ui.CountryCallback;
import app.ui.LoginVpnStarter;
import app.ui.MainStateCallback;
import app.ui.ReconnectOnConnectCallback;
import app.ui.ServerSelectionCallback;
import app.ui.TrafficCallback;
import app.ui.VpnStateForwarder;
import c.a.f.a.f.h_2;
import c.a.j.Sc;
import c.a.n.a.c_2;
import c.a.n.a.e_2;
import c.a.n.c.n;

/**
 * The main screen: signs in, connects and disconnects the VPN in the selected country, and shows
 * its state, traffic and server.
 */
public class MainActivity extends UIActivity {
    private TextView serverNameTextView;
    /**
     * Empty when nothing was ever saved; it is set from prefs and from the chooser's result.
     */
    private String selectedCountry;
    private String serverName = "";

    public static String getSelectedCountry(MainActivity activity) {
        return activity.selectedCountry;
    }

    public static void setSelectedCountry(MainActivity activity, String country) {
        activity.selectedCountry = country;
    }

    public static String getServerName(MainActivity activity) {
        return activity.serverName;
    }

    public static void setServerName(MainActivity activity, String name) {
        activity.serverName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout, binds the views and creates prefs, so it must run
        // before the lookups below.
        super.onCreate(savedInstanceState);
        serverNameTextView = findViewById(R.id.server_name);
        selectedCountry = prefs.getString("selected_country", "");
        showConnectingProgress();
        Sc.b().login(new MainStateCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to request 3000 is handled; a cancelled chooser leaves the
        // country unchanged.
        if (requestCode != 3000 || resultCode != RESULT_OK) {
            return;
        }
        // The result must carry a bundle extra "Bundle" holding a Server as JSON under
        // "Country_data", or this line throws; Gson fills the fields by name.
        Server server = new Gson().fromJson(data.getBundleExtra("Bundle").getString("Country_data"), Server.class);
        selectedCountry = server.getCountry();
        // Saved so that the next onCreate starts with this country.
        prefs.putString("selected_country", selectedCountry);
        updateStatus();
        // Queried after the country is saved, so the callback already sees the new
        // selectedCountry.
        Sc.b().d().getState(new ReconnectOnConnectCallback(this));
    }

    public void applyServerName(String name) {
        serverNameTextView.setText(name);
    }

    public void clearVpnState() {
        // Stops the refresh loop first, then blanks the server name both in the field and on
        // screen.
        onDisconnected(this);
        serverName = "";
        applyServerName(serverName);
    }

    public void showError(n error) {
        showError(error.getMessage());
    }

    public void resetState() {
        // Both traffic labels go back to the zero-bytes text, and the server label is blanked as
        // well.
        txt_download.setText(R.string._0_b);
        txt_upload.setText(R.string._0_b);
        serverName = "";
        applyServerName(serverName);
    }

    public void showTraffic(h_2 traffic) {
        // Each byte count is shortened by the system formatter into a unit such as kB or MB, in
        // the device's locale.
        txt_download.setText(Formatter.formatShortFileSize(this, traffic.a()));
        txt_upload.setText(Formatter.formatShortFileSize(this, traffic.b()));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isConnected(c_2<Boolean> callback) {
        // The state answer reaches the caller's callback through a VpnStateForwarder.
        Sc.b().d().getState(new VpnStateForwarder(this, callback));
    }

    @Override
    public void connectToVpn() {
        // Connecting starts with a sign-in check whose answer goes to LoginVpnStarter.
        Sc.b().isLoggedIn(new LoginVpnStarter(this));
    }

    @Override
    public void disconnectFromVpn() {
        // The first argument is passed on unchanged. On completion the status is read again; on
        // failure the error is logged and shown as a toast.
        Sc.b().d().a("m_ui", new e_2() {
            @Override
            public void complete() {
                updateStatus();
            }

            @Override
            public void a(n error) {
                showError(error);
            }
        });
    }

    @Override
    public void updateTraffic() {
        Sc.b().d().getTraffic(new TrafficCallback(this));
    }

    @Override
    public void updateStatus() {
        // These are two separate state requests, and each callback gets its own answer.
        Sc.b().d().getState(new ConnectionStateListener(this));
        Sc.b().d().getState(new ConnectionStateCallback(this, new CountryCallback(this)));
    }

    @Override
    public void onServerChooserClick(View view) {
        // Opening the chooser also starts with the sign-in check.
        Sc.b().isLoggedIn(new ServerSelectionCallback(this));
    }
}
