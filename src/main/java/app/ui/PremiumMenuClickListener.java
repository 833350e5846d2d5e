/*
 * Forwards debounced clicks to UIActivity.premiumMenu, passing the clicked view through. The base
 * class drops repeated clicks before doClick is reached.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.UIActivity;
import com.field.speedvpn.activity.UIActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PremiumMenuClickListener extends DebouncingOnClickListener {
    public final UIActivity activity;
    public final UIActivity_ViewBinding binding;

    public PremiumMenuClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.premiumMenu(view);
    }
}
