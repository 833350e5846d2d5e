package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

/**
 * Bound click handler that forwards taps to the activity's server chooser handler.
 */
public class ServerChooserClickListener extends b.a.c_2 {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public ServerChooserClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onServerChooserClick(view);
    }
}
