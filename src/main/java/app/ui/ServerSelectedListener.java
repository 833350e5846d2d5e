/*
 * Bridges the server list adapter to the chooser screen. Each selected server goes unchanged to
 * the listener returned by getServerChosenListener, which is looked up on every call.
 */
package app.ui;

import com.field.speedvpn.activity.ChooseServerActivity;

import app.adapter.ServerListAdapter.ServerSelectionListener;
import app.model.Server;

public class ServerSelectedListener implements ServerSelectionListener {
    public final ChooseServerActivity activity;

    public ServerSelectedListener(ChooseServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerSelected(Server server) {
        ChooseServerActivity.getServerChosenListener(this.activity).onServerChosen(server);
    }
}
