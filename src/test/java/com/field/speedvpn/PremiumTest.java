/*
 * Checks how MainActivity and PremiumActivity read billing state: stored prices, purchases held in
 * d_2.owned, failure toasts from the billing listeners, the purchase flow and the ad request.
 * Tests fill d_2.owned before starting an activity so that its inventory query sees those
 * purchases, and the After hook clears the map so purchases do not carry between tests. The cases
 * show that a purchase counts as verified only when the last argument given to p equals PAYLOAD.
 */
package com.field.speedvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.field.speedvpn.activity.MainActivity;
import com.field.speedvpn.activity.PremiumActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.ads.AdHelper;
import app.billing.BillingResult;
import app.billing.Purchase;
import app.ui.BillingSetupListener;
import app.ui.InventoryQueryListener;
import app.ui.PurchaseFinishedListener;
import c.b.a.a.a.d_2;
import c.b.a.a.a.p;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * The payload carried by purchases that pass verification. Any other value, such as "forged"
     * or "someone else", fails verification.
     */
    private static final String PAYLOAD = "com.field.speedvpn";

    /**
     * A raw-type cast lets one helper build any activity class. Idling after setup runs the
     * billing callbacks posted while the activity starts.
     */
    private static <T> T started(Class<T> type) {
        T activity = (T) Robolectric.buildActivity((Class) type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void clearStore() {
        d_2.owned.clear();
    }

    @Test
    public void mainScreenIsFreeWithPricesStored() {
        MainActivity main = started(MainActivity.class);
        assertFalse(main.isPremium);
        assertFalse(main.isSubscribed);
        assertEquals(View.VISIBLE, main.lay_pro.getVisibility());
        assertEquals("$4.99", main.prefs.getString("monthly_sub_cost", ""));
        assertEquals("$29.99", main.prefs.getString("yearly_sub_cost", ""));

        // The listener failures are fed in directly. The expected toast joins the message text
        // with its numeric response code.
        new BillingSetupListener(main).onSetupFinished(new BillingResult(3, "Billing unavailable"));
        assertEquals("Problem setting up in-app billing: Billing unavailable (response: 3)", ShadowToast.getTextOfLatestToast());
        new InventoryQueryListener(main).onInventoryQueried(new BillingResult(6, "Query failed"), null);
        assertEquals("Failed to query inventory: Query failed (response: 6)", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.lay_pro.getVisibility());
    }

    @Test
    public void heldPurchaseCountsAsPremiumOnlyWhenVerified() {
        // A yearly purchase with another payload still marks the screen as subscribed and records
        // its sku, but does not make it premium.
        d_2.owned.put("speedvpn_yearly", new p("speedvpn_yearly", 1234L, true, 0, "someone else"));
        MainActivity main = started(MainActivity.class);
        assertTrue(main.isSubscribed);
        assertEquals("speedvpn_yearly", main.purchasedSku);
        assertFalse(main.isPremium);

        d_2.owned.put("speedvpn_six_months", new p("speedvpn_six_months", 99L, false, 0, PAYLOAD));
        // The purchases-updated broadcast makes the screen re-read its purchases. The verified
        // six-month purchase then becomes the purchased sku, hides the pro banner and is stored
        // under inappskuunit.
        main.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("speedvpn_six_months", main.purchasedSku);
        assertTrue(main.isPremium);
        assertEquals(View.GONE, main.lay_pro.getVisibility());
        assertEquals("speedvpn_six_months", main.prefs.getString("inappskuunit", ""));
    }

    @Test
    public void premiumScreenShowsPricesAndCurrentPlan() {
        PremiumActivity premium = started(PremiumActivity.class);
        assertEquals("Monthly $4.99", MainScreenTest.text(premium, R.id.plan_monthly));
        assertEquals("6 months $19.99", MainScreenTest.text(premium, R.id.plan_six_months));
        assertEquals("No active plan", MainScreenTest.text(premium, R.id.current_plan));
        assertEquals(View.GONE, premium.findViewById(R.id.loading).getVisibility());

        // A monthly purchase with a forged payload still shows as the current plan and as
        // auto-renewing, but isSubscribed stays false.
        d_2.owned.put("speedvpn_monthly", new p("speedvpn_monthly", 5L, true, 0, "forged"));
        premium = started(PremiumActivity.class);
        assertEquals("Current plan: speedvpn_monthly", MainScreenTest.text(premium, R.id.current_plan));
        assertTrue(premium.isAutoRenewing);
        assertFalse(premium.isSubscribed);

        // With monthlySkuId set to an sku that is not sold, the call on the billing client ends in
        // the load-failure toast.
        premium.monthlySkuId = "not_sold";
        PremiumActivity.getBillingClient(premium).c();
        assertEquals("Failed to load subscription details", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingEndsUnpaidAndOnlyVerifiedPurchasesCount() {
        PremiumActivity premium = started(PremiumActivity.class);
        // Tapping the yearly plan records it as selected. The purchase flow then ends unpaid with
        // response 1.
        MainScreenTest.click(premium, R.id.plan_yearly);
        assertEquals("speedvpn_yearly", premium.selectedSku);
        assertEquals("Error purchasing: Payment not completed (response: 1)", ShadowToast.getTextOfLatestToast());

        PurchaseFinishedListener listener = new PurchaseFinishedListener(premium);
        BillingResult paid = new BillingResult(0, "Success");
        // The same success result is rejected when the payload is forged. It is accepted with
        // PAYLOAD, which sets the current sku and shows a dialog.
        listener.onPurchaseFinished(paid, new Purchase(new p("speedvpn_yearly", 7L, true, 0, "forged")));
        assertEquals("Error purchasing. Authenticity verification failed.", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isSubscribed);
        listener.onPurchaseFinished(paid, new Purchase(new p("speedvpn_yearly", 7L, true, 0, PAYLOAD)));
        assertTrue(premium.isSubscribed);
        assertEquals("speedvpn_yearly", premium.currentSku);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adRequestPassesTheNetworksAnswer() {
        List<String> events = new ArrayList<>();
        // A dynamic proxy records the name of each listener method that is called and always
        // returns null. The ad load must end in exactly one call, onAdError.
        AdHelper.AdListener listener = (AdHelper.AdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AdHelper.AdListener.class}, (proxy, method, args) -> events.add(method.getName()) ? null : null);
        AdHelper.loadInterstitial(started(MainActivity.class), listener);
        assertEquals(List.of("onAdError"), events);
    }
}
