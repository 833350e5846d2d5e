/*
 * Click handler for a dialog on the splash screen. It passes 31 to
 * SplashActivity.setPendingRequest, starts the stored intent for a result with request code 150,
 * and then dismisses the dialog.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.field.speedvpn.activity.SplashActivity;

public class PermissionDialogClickListener implements View.OnClickListener {
    public final Intent intent;
    public final AlertDialog dialog;
    public final SplashActivity activity;

    public PermissionDialogClickListener(SplashActivity splashActivity, Intent intent, AlertDialog alertDialog) {
        this.activity = splashActivity;
        this.intent = intent;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        SplashActivity.setPendingRequest(this.activity, 31);
        this.activity.startActivityForResult(this.intent, 150);
        this.dialog.dismiss();
    }
}
