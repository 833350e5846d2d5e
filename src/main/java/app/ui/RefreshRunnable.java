/*
 * Drives a repeating refresh on the activity's handler.
 */
package app.ui;

import com.field.speedvpn.activity.UIActivity;

public class RefreshRunnable implements Runnable {
    public final UIActivity activity;

    public RefreshRunnable(UIActivity activity) {
        this.activity = activity;
    }

    // Refreshes and schedules itself again in ten seconds
    @Override
    public void run() {
        this.activity.updateTraffic();
        this.activity.updateStatus();
        // Reposts the runnable stored in the activity's refreshRunnable field, not this instance,
        // so the loop follows whatever that field holds.
        UIActivity.getHandler(this.activity).postDelayed(this.activity.refreshRunnable, 10000L);
    }
}
