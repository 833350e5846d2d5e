/*
 * Receives the chosen server from the chooser screen through OnServerChosenListener. The server's
 * premium flag decides between ending the chooser with a result and launching PremiumActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.field.speedvpn.activity.ChooseServerActivity;
import com.field.speedvpn.activity.PremiumActivity;
import com.google.gson.Gson;

import app.model.Server;

public class ChooseServerResultListener implements ChooseServerActivity.OnServerChosenListener {
    public final ChooseServerActivity activity;

    public ChooseServerResultListener(ChooseServerActivity activity) {
        this.activity = activity;
    }

    // Free servers are returned to the caller; premium ones open the premium screen
    @Override
    public void onServerChosen(Server server) {
        if (!server.isPremium()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The server travels as Gson JSON under Country_data inside a nested bundle stored
            // under the extra named Bundle. The caller must read that extra first, then the key,
            // and parse the JSON back into a Server.
            bundle.putString("Country_data", new Gson().toJson(server));
            intent.putExtra("Bundle", bundle);
            // The chooser closes only for free servers.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, PremiumActivity.class));
    }
}
