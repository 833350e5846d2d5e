package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

/**
 * Bound click handler that passes taps to the activity's connect handler.
 */
public class ConnectClickListener extends b.a.c_2 {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public ConnectClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onConnectBtnClick(view);
    }
}
