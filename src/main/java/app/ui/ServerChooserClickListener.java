/*
 * Passes clicks to UIActivity.onServerChooserClick with the clicked view. The debouncing base
 * class drops repeated clicks before doClick runs.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ServerChooserClickListener extends DebouncingOnClickListener {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public ServerChooserClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onServerChooserClick(view);
    }
}
