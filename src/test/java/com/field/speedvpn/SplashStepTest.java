/*
 * Covers the path from the splash screen to the main screen. If the VPN permission is already
 * held, the splash moves on to StepActivity on a timer; if not, it asks through a dialog and
 * offers an exit when the permission is refused. StepActivity pages forward with Next and opens
 * MainActivity at the end or on Skip. ShadowVpnService.setPrepareResult decides which splash path
 * runs, and null means no permission request is needed.
 */
package com.field.speedvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.field.speedvpn.activity.MainActivity;
import com.field.speedvpn.activity.SplashActivity;
import com.field.speedvpn.activity.StepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class SplashStepTest {
    /**
     * Reads from the application's shadow, which records activity starts made from every context.
     */
    static Intent nextStarted(Activity activity) {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashOpensStepsOnItsTimer() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Polls up to 50 times at 100 ms, giving the splash timer about five seconds of real time
        // to fire.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = nextStarted(splash);
        }
        assertEquals(StepActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedVpnPermissionLeadsToExit() {
        Intent permission = new Intent("android.net.vpn.PREPARE");
        ShadowVpnService.setPrepareResult(permission);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog asking = ShadowDialog.getLatestDialog();
        asking.findViewById(R.id.btn_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The permission intent is started with request code 150, and the asking dialog is
        // dismissed once the request has started.
        assertEquals(150, shadowOf(splash).getNextStartedActivityForResult().requestCode);
        assertFalse(asking.isShowing());

        // A cancelled result means the permission was refused. It brings up an exit dialog whose
        // positive button finishes the splash.
        shadowOf(splash).receiveResult(permission, Activity.RESULT_CANCELED, null);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextPagesToTheLastStepThenOpensMain() {
        StepActivity steps = Robolectric.buildActivity(StepActivity.class).setup().get();
        Button next = steps.findViewById(R.id.btn_next);
        // After the first Next the label stays Next and Skip stays visible. Reaching the last page
        // changes the label to Start and hides Skip, and one more press opens MainActivity.
        next.performClick();
        assertEquals("Next", next.getText().toString());
        assertEquals(View.VISIBLE, steps.findViewById(R.id.btn_skip).getVisibility());
        next.performClick();
        assertEquals("Start", next.getText().toString());
        assertEquals(View.GONE, steps.findViewById(R.id.btn_skip).getVisibility());
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(steps).getComponent().getClassName());
        assertTrue(steps.isFinishing());
    }

    @Test
    public void skipOpensMain() {
        StepActivity steps = Robolectric.buildActivity(StepActivity.class).setup().get();
        steps.findViewById(R.id.btn_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(steps).getComponent().getClassName());
        assertTrue(steps.isFinishing());
    }
}
