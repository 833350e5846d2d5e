/*
 * Forwards clicks to UIActivity.onhamburgerclick, passing the clicked view through. Repeated taps
 * are filtered by the debouncing base class before doClick runs.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class HamburgerClickListener extends DebouncingOnClickListener {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public HamburgerClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onhamburgerclick(view);
    }
}
