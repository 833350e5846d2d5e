/*
 * Walks the app from SplashActivity to MainActivity the way a launcher would. It starts each
 * activity the previous screen asked for, runs the main looper in step with real time, and taps
 * btn_next wherever it exists until that screen is finishing. Every screen reached is printed as
 * its visible texts and saved as a PNG under target/screens, numbered by the shared shot counter
 * in capture order. A local address lookup server on port 8089 runs for the whole walk.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.field.speedvpn.R;
import com.field.speedvpn.activity.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.FileOutputStream;

import iplookup.IpLookupServer;

/**
 * Starts the app as its host would: launches the launcher activity, starts each activity the app
 * asks for and lets its clock run; a user taps Next through the steps. Each screen is printed and
 * drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void fromSplashToMainScreen() throws Exception {
        HttpServer ipLookup = IpLookupServer.start(8089);
        ShadowVpnService.setPrepareResult(null); // the host holds the VPN permission already
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        // The walk ends once the newly built activity is MainActivity. runUntilStarted waits, with
        // no limit, until the current screen starts another activity.
        while (screen.getClass() != Class.forName("com.field.speedvpn.activity.MainActivity")) {
            Intent next = runUntilStarted();
            // The started intent is handed to the new activity, so any extras passed between
            // screens reach it.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            run(20);
            show(screen);
            // Only screens that have btn_next get tapped. The loop stops as soon as the screen is
            // finishing.
            for (View nextButton = screen.findViewById(R.id.btn_next); nextButton != null && !screen.isFinishing(); ) {
                nextButton.performClick();
                run(5);
                show(screen);
            }
        }
        ipLookup.stop(0);
    }

    private static Intent runUntilStarted() throws InterruptedException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
            run(1);
        }
        return next;
    }

    /**
     * Each step sleeps 100 ms and advances the looper clock by the same amount, so real background
     * threads and posted delays move forward together.
     */
    private static void run(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    private static int shot;

    /**
     * Draws the decor view at its laid-out size into an ARGB_8888 bitmap. NATIVE graphics mode
     * makes Robolectric render real pixels.
     */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println(activity.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        // Each file name starts with the running shot number, so the screens sort in the order
        // they were captured.
        try (FileOutputStream out = new FileOutputStream("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A depth-first walk that skips any view that is not VISIBLE, together with its whole subtree,
     * and appends each non-empty TextView text in brackets. Buttons are included because they
     * extend TextView.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
