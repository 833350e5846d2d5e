/*
 * Routes clicks to UIActivity.openPro with the clicked view, after the debouncing base class has
 * filtered out repeated taps.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProClickListener extends DebouncingOnClickListener {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public ProClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.openPro(view);
    }
}
