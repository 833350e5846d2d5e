/*
 * Checks the VPN permission with VpnService.prepare. When the permission is missing, it shows a
 * dialog whose Allow button hands the system intent to PermissionDialogClickListener. The answer
 * comes back in onActivityResult, which goes on only for request code 150 while pendingRequest is
 * 31. A grant starts the 1500 ms timer, and a refusal offers only an exit.
 */
package com.field.speedvpn.activity;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.field.speedvpn.R;

import java.util.Timer;

import app.ui.ExitDialogListener;
import app.ui.PermissionDialogClickListener;
import app.ui.SplashTimerTask;

/**
 * Asks for the VPN permission when the system still needs it, then opens the steps after a pause.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * 0 when no request is pending; it is set from outside through setPendingRequest.
     */
    private int pendingRequest;

    public static void setPendingRequest(SplashActivity activity, int request) {
        activity.pendingRequest = request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent intent = VpnService.prepare(this);
        // A null intent means the permission was already granted, so the pause starts at once.
        if (intent == null) {
            startTimer();
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_permission, null);
        // Not cancelable, so neither back nor an outside tap can dismiss it without an answer.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        view.findViewById(R.id.btn_allow).setOnClickListener(new PermissionDialogClickListener(this, intent, dialog));
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 150 || pendingRequest != 31) {
            return;
        }
        // Cleared before acting, so a second result for the same request is ignored.
        pendingRequest = 0;
        if (resultCode == RESULT_OK) {
            startTimer();
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.permission_refused).setCancelable(false)
                    .setPositiveButton(R.string.exit, new ExitDialogListener(this)).show();
        }
    }

    private void startTimer() {
        // SplashTimerTask runs once, 1500 ms later, on the Timer's own background thread rather
        // than the UI thread.
        new Timer().schedule(new SplashTimerTask(this), 1500);
    }
}
