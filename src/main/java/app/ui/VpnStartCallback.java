/*
 * Calls the activity's handleConnected only when the c_2<Boolean> callback reports true. A false
 * value and the a(n) overload are ignored, so this class changes nothing for them.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.field.speedvpn.activity.UIActivity;

import c.a.n.a.c_2;
import c.a.n.c.n;

public class VpnStartCallback implements c_2<Boolean> {
    public final UIActivity activity;

    public VpnStartCallback(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Boolean connected) {
        if (connected) {
            this.activity.handleConnected();
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
    }
}
