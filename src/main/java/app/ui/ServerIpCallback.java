package app.ui;

import android.util.Log;
import android.widget.TextView;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import app.network.ServerIpResponse;
import i.K;
import i.b_2;
import i.d_2;

/**
 * Shows the server IP returned by the request, falling back to the default text.
 */
public class ServerIpCallback implements d_2<ServerIpResponse> {
    public final UIActivity activity;

    public ServerIpCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ServerIpResponse> call, Throwable error) {
        // Any transport failure shows the default IP text instead of a stale value.
        this.activity.server_ip.setText(R.string.default_server_ip_text);
    }

    @Override
    public void a(b_2<ServerIpResponse> call, K<ServerIpResponse> response) {
        String str = UIActivity.TAG;
        ServerIpResponse body = response.a();
        Log.e(str, "onResponse: " + (body != null ? body.getIp() : null));
        TextView textView = this.activity.server_ip;
        if (body != null) {
            textView.setText(body.getIp());
        } else {
            textView.setText(R.string.default_server_ip_text);
        }
    }
}
