/*
 * Hides ChooseServerActivity's progress when the c_2<a_2> callback fires. On the a_2 branch it
 * also hands result.a() to the server adapter's setServers; the other branch leaves the adapter's
 * list as it was.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.field.speedvpn.activity.ChooseServerActivity;

import c.a.f.a.f.a_2;
import c.a.n.a.c_2;
import c.a.n.c.n;

public class ServerListCallback implements c_2<a_2> {
    public final ChooseServerActivity activity;

    public ServerListCallback(ChooseServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull a_2 result) {
        ChooseServerActivity.hideProgress(this.activity);
        ChooseServerActivity.getServerAdapter(this.activity).setServers(result.a());
    }

    @Override
    public void a(@NonNull n errorInfo) {
        ChooseServerActivity.hideProgress(this.activity);
    }
}
