/*
 * Dialog button handler for SplashActivity that cancels the dialog and then runs the activity's
 * back-press handling.
 */
package app.ui;

import android.content.DialogInterface;

import com.field.speedvpn.activity.SplashActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ExitDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        this.activity.onBackPressed();
    }
}
