/*
 * Sets up the shared main screen and leaves the VPN requests to abstract methods that a subclass
 * fills in. onCreate inflates the layout, binds the public view fields with ButterKnife, sets the
 * state font, creates prefs, starts billing through a d_2 processor and BillingHelper, and looks
 * up the public IP. onResume refreshes the status and checks the connection. A connection starts a
 * refresh loop on a main-thread handler, which onDisconnected and onDestroy stop. The isPremium
 * flag decides whether the pro banner shows and whether interstitial ads are loaded.
 */
package com.field.speedvpn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.field.speedvpn.R;

import app.ads.AdHelper;
import app.billing.BillingBroadcastReceiver;
import app.billing.BillingHelper;
import app.billing.Purchase;
import app.font.FontCache;
import app.network.ServerIpResponse;
import app.prefs.Prefs;
import app.ui.BillingSetupListener;
import app.ui.BillingSubscriptionListener;
import app.ui.ImageFadeListener;
import app.ui.InventoryQueryListener;
import app.ui.NoOpAdListener;
import app.ui.RefreshRunnable;
import app.ui.ServerIpCallback;
import app.ui.VpnStartCallback;
import app.ui.VpnToggleCallback;
import butterknife.ButterKnife;
import c.a.n.a.c_2;
import c.b.a.a.a.d_2;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The main screen's base: its views, animations, refresh loop, premium state, ads and menu; the
 * VPN itself is the subclass's.
 */
public abstract class UIActivity extends AppCompatActivity implements BillingBroadcastReceiver.Listener {
    public static final String TAG = "UIActivity";
    /**
     * These public view fields are filled by ButterKnife.bind and are null until onCreate binds
     * them.
     */
    public TextView connectionStateTextView;
    public ImageView country_flag;
    public TextView selectedServerTextView;
    public TextView txt_download;
    public TextView txt_upload;
    public ImageView img_connect;
    public View lin_spped;
    public View lay_pro;
    public TextView server_ip;
    public ProgressBar connectingProgress;
    public DrawerLayout drawer;
    /**
     * Four frames played forward for connecting; disconnectFrames holds the same frames in
     * reverse.
     */
    public int[] connectFrames = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4};
    public int[] disconnectFrames = {R.drawable.frame_4, R.drawable.frame_3, R.drawable.frame_2, R.drawable.frame_1};
    /**
     * Read after the inventory check to decide whether the speed row is hidden.
     */
    public boolean vpnConnected;
    /**
     * Posted to the handler while connected; onDisconnected and onDestroy remove it from the
     * queue.
     */
    public Runnable refreshRunnable = new RefreshRunnable(this);
    public Prefs prefs;
    public BillingHelper billingHelper;
    public BillingBroadcastReceiver purchasesReceiver;
    public BillingHelper.InventoryListener inventoryListener = new InventoryQueryListener(this);
    public String monthlySku = "speedvpn_monthly";
    public String sixMonthsSku = "speedvpn_six_months";
    public String yearlySku = "speedvpn_yearly";
    public String purchasedSku = "";
    public boolean isSubscribed;
    /**
     * False by default, so ads load and the pro banner shows until something sets it.
     */
    public boolean isPremium;
    /**
     * Uses the main looper, so the refresh runnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d_2 billingProcessor;

    public static void hideSpeedInfo(UIActivity activity) {
        // The speed row is hidden, and the pro banner appears only for users who are not premium.
        activity.lin_spped.setVisibility(View.GONE);
        activity.lay_pro.setVisibility(activity.isPremium ? View.GONE : View.VISIBLE);
    }

    public static void onDisconnected(UIActivity activity) {
        // Drops the pending refresh posts only; vpnConnected and the views are left as they are.
        activity.handler.removeCallbacks(activity.refreshRunnable);
    }

    // Shows the frames from index on, each fading in
    public static void animateImage(UIActivity activity, ImageView imageView, int[] frames, int index, boolean loop) {
        // index must fall within frames, 0 to 3 for the arrays above, or this line throws.
        imageView.setImageResource(frames[index]);
        // Fades from 30% to full opacity in 150 ms; the listener receives frames, index and loop
        // to decide what follows.
        Animation fade = new AlphaAnimation(0.3f, 1f);
        fade.setDuration(150);
        fade.setAnimationListener(new ImageFadeListener(activity, frames, index, imageView, loop));
        imageView.startAnimation(fade);
    }

    public static Handler getHandler(UIActivity activity) {
        return activity.handler;
    }

    // Shows the screen as premium or free
    public static void onInventoryChecked(UIActivity activity) {
        // Speed info is hidden only while no VPN is connected, so a connected screen keeps its
        // traffic row.
        if (!activity.vpnConnected) {
            hideSpeedInfo(activity);
        }
        if (!activity.isPremium) {
            // Free users get an interstitial request each time the inventory is checked.
            AdHelper.loadInterstitial(activity, new NoOpAdListener(activity));
        }
    }

    public static d_2 getBillingProcessor(UIActivity activity) {
        return activity.billingProcessor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the font line, which uses a bound view.
        ButterKnife.bind(this);
        connectionStateTextView.setTypeface(FontCache.loadFont("DejaVuSans.ttf", this));
        prefs = new Prefs(this);
        billingProcessor = new d_2(this, null, new BillingSubscriptionListener(this));
        billingProcessor.c();
        billingHelper = new BillingHelper(this);
        // The setup listener runs synchronously inside startSetup, before the IP lookup below.
        billingHelper.startSetup(new BillingSetupListener(this));
        // The first IP lookup happens at start; handleConnected repeats it after each connection.
        requestServerIp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen refreshes the state and asks whether the VPN is up.
        updateStatus();
        isConnected(new VpnStartCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Pending refreshes are dropped so the runnable cannot reach this activity after it is
        // destroyed.
        handler.removeCallbacks(refreshRunnable);
        if (purchasesReceiver != null) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // hence the null check.
            unregisterReceiver(purchasesReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void receivedBroadcast() {
        try {
            // The inventory comes back on the main thread through inventoryListener.
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.BillingException e) {
            showError("Error querying inventory. Another async operation in progress.");
        }
    }

    public void showError(String message) {
        // The message is logged under TAG and shown as a long toast.
        Log.e(TAG, message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showConnectingProgress() {
        connectingProgress.setVisibility(View.VISIBLE);
    }

    public void hideConnectingProgress() {
        connectingProgress.setVisibility(View.GONE);
    }

    // A purchase counts only when the store returns the payload this app gave it
    public boolean isPurchaseValid(Purchase purchase) {
        // equals is called on the package name, so a null payload simply fails the check.
        return getPackageName().equals(purchase.getDeveloperPayload());
    }

    // Starts the refresh loop and the IP lookup of a connected VPN
    public void handleConnected() {
        // removeCallbacks drops every queued copy first, so after the post only one refresh is
        // queued, even if this method runs twice in a row.
        handler.removeCallbacks(refreshRunnable);
        handler.post(refreshRunnable);
        requestServerIp();
        if (!isPremium) {
            AdHelper.loadInterstitial(this, new NoOpAdListener(this));
        }
    }

    public void onConnectBtnClick(View view) {
        // Starts with a state query; VpnToggleCallback receives the answer.
        isConnected(new VpnToggleCallback(this));
    }

    public void onhamburgerclick(View view) {
        drawer.openDrawer(GravityCompat.START);
    }

    public void premiumMenu(View view) {
        // The drawer is closed first, so it is shut when the user comes back from the premium
        // screen.
        drawer.closeDrawers();
        openPro(view);
    }

    public void openPro(View view) {
        startActivity(new Intent(this, PremiumActivity.class));
    }

    private void requestServerIp() {
        // A new Retrofit client is built for each lookup, with its base URL taken from a string
        // resource and replies parsed by Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(getString(R.string.ip_lookup_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this)).build();
        // With the main-thread executor, ServerIpCallback runs on the UI thread; the GET goes to
        // the root path of the base URL.
        retrofit.create(ServerIpResponse.Request.class).get().enqueue(new ServerIpCallback(this));
    }

    /**
     * These are the subclass's hooks: onResume calls updateStatus and isConnected, and the connect
     * button calls isConnected.
     */
    public abstract void isConnected(c_2<Boolean> callback);

    public abstract void connectToVpn();

    public abstract void disconnectFromVpn();

    public abstract void updateTraffic();

    public abstract void updateStatus();

    public abstract void onServerChooserClick(View view);
}
