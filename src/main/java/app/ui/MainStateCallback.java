/*
 * Hides MainActivity's connecting progress when the c_2<j> callback fires with either a j or an n
 * value. In the n case it also hands that value to showError.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.field.speedvpn.activity.MainActivity;

import c.a.f.a.f.j;
import c.a.n.a.c_2;
import c.a.n.c.n;

public class MainStateCallback implements c_2<j> {
    public final MainActivity activity;

    public MainStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j result) {
        this.activity.hideConnectingProgress();
    }

    @Override
    public void a(@NonNull n errorInfo) {
        this.activity.hideConnectingProgress();
        this.activity.showError(errorInfo);
    }
}
