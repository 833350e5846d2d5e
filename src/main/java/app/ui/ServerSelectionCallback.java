/*
 * Opens the server chooser when a sign-in check reports true, starting ChooseServerActivity for a
 * result with request code 3000. A false value shows a login prompt, and errors are ignored.
 */
package app.ui;

import android.content.Intent;

import androidx.annotation.NonNull;

import c.a.n.a.c_2;
import c.a.n.c.n;

import com.field.speedvpn.activity.ChooseServerActivity;
import com.field.speedvpn.activity.MainActivity;

public class ServerSelectionCallback implements c_2<Boolean> {
    public final MainActivity activity;

    public ServerSelectionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean signedIn) {
        if (signedIn) {
            this.activity.startActivityForResult(new Intent(this.activity, ChooseServerActivity.class), 3000);
        } else {
            this.activity.showMessage("Login please");
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
    }
}
