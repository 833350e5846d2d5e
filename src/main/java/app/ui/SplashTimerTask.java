/*
 * Timer task that leaves the splash screen. It starts StepActivity from the application context
 * and finishes SplashActivity, so pressing back does not return to the splash.
 */
package app.ui;

import android.content.Intent;

import com.field.speedvpn.activity.SplashActivity;
import com.field.speedvpn.activity.StepActivity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity.getApplicationContext(), StepActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
