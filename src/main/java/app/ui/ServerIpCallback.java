/*
 * Retrofit callback that shows the IP from a ServerIpResponse in the activity's server_ip view. It
 * falls back to the default_server_ip_text string on a network failure or when the response has no
 * body.
 */
package app.ui;

import android.util.Log;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import app.network.ServerIpResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerIpCallback implements Callback<ServerIpResponse> {
    public final UIActivity activity;

    public ServerIpCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ServerIpResponse> call, Throwable error) {
        this.activity.server_ip.setText(R.string.default_server_ip_text);
    }

    @Override
    public void onResponse(Call<ServerIpResponse> call, Response<ServerIpResponse> response) {
        // Retrofit returns a null body for non-2xx responses, so an HTTP error also ends in the
        // default text.
        ServerIpResponse body = response.body();
        Log.e(UIActivity.TAG, "onResponse: " + (body != null ? body.getIp() : null));
        if (body != null) {
            this.activity.server_ip.setText(body.getIp());
        } else {
            this.activity.server_ip.setText(R.string.default_server_ip_text);
        }
    }
}
