package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

/**
 * Bound click handler that forwards hamburger menu taps to the activity.
 */
public class HamburgerClickListener extends b.a.c_2 {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public HamburgerClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        this.activity.onhamburgerclick(view);
    }
}
