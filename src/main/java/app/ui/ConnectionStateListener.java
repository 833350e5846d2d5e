/*
 * Updates the main activity's views from each Sa value passed to a. PAUSED, IDLE, the three
 * CONNECTING_ values and CONNECTED each set the status text and their own mix of speed panel,
 * flag, server label, counters and progress. The activity's vpnConnected flag gates the connect
 * and disconnect frame animations, so each plays only on a change. Any other value leaves the
 * screen as it is.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import c.a.n.m.Sa;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.UIActivity;

import c.a.n.a.c_2;
import c.a.n.c.n;

public class ConnectionStateListener implements c_2<Sa> {
    public final UIActivity activity;

    public ConnectionStateListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Sa state) {
        // PAUSED resets the screen like IDLE but leaves vpnConnected alone and plays nothing. So
        // if CONNECTED follows a pause while the flag is still true, no connect animation runs.
        if (state == Sa.PAUSED) {
            Log.e(UIActivity.TAG, "success: PAUSED");
            this.activity.connectionStateTextView.setText(R.string.paused);
            UIActivity.hideSpeedInfo(this.activity);
            this.activity.country_flag.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_earth));
            this.activity.selectedServerTextView.setText(R.string.select_country);
            this.activity.txt_download.setText(R.string._0_b);
            this.activity.txt_upload.setText(R.string._0_b);
        } else if (state == Sa.IDLE) {
            Log.e(UIActivity.TAG, "success: IDLE");
            this.activity.connectionStateTextView.setText(R.string.disconnected);
            UIActivity.onDisconnected(this.activity);
            // The flag is cleared before animating, so a repeated IDLE finds it false and does not
            // replay the disconnect frames.
            if (this.activity.vpnConnected) {
                this.activity.vpnConnected = false;
                UIActivity.animateImage(this.activity, this.activity.img_connect, this.activity.disconnectFrames, 0, false);
            }
            this.activity.country_flag.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_earth));
            this.activity.selectedServerTextView.setText(R.string.select_country);
            UIActivity.hideSpeedInfo(this.activity);
            this.activity.txt_download.setText(R.string._0_b);
            this.activity.txt_upload.setText(R.string._0_b);
            this.activity.hideConnectingProgress();
        } else if (state == Sa.CONNECTING_VPN || state == Sa.CONNECTING_CREDENTIALS || state == Sa.CONNECTING_PERMISSIONS) {
            this.activity.connectionStateTextView.setText(R.string.connecting);
            UIActivity.hideSpeedInfo(this.activity);
            this.activity.txt_download.setText(R.string._0_b);
            this.activity.txt_upload.setText(R.string._0_b);
            this.activity.country_flag.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_earth));
            this.activity.selectedServerTextView.setText(R.string.select_country);
            this.activity.showConnectingProgress();
        } else if (state == Sa.CONNECTED) {
            Log.e(UIActivity.TAG, "success: CONNECTED");
            // Same gate as IDLE: only a CONNECTED arriving while the flag is false plays the
            // connect frames.
            if (!this.activity.vpnConnected) {
                this.activity.vpnConnected = true;
                UIActivity.animateImage(this.activity, this.activity.img_connect, this.activity.connectFrames, 0, false);
            }
            this.activity.connectionStateTextView.setText(R.string.connected);
            // The speed panel replaces the lay_pro view once connected.
            this.activity.lin_spped.setVisibility(View.VISIBLE);
            this.activity.lay_pro.setVisibility(View.GONE);
            this.activity.hideConnectingProgress();
        }
    }

    @Override
    public void a(@NonNull n errorInfo) {
        // Unlike the IDLE branch, this overload leaves the status text, the connecting progress
        // and vpnConnected as they are.
        this.activity.country_flag.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_earth));
        this.activity.selectedServerTextView.setText(R.string.select_country);
        this.activity.txt_download.setText(R.string._0_b);
        this.activity.txt_upload.setText(R.string._0_b);
    }
}
