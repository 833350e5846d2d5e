/*
 * Wraps a d_2 service made with the given context and answers the app's billing questions with
 * BillingResult objects. Setup and the subscription check answer at once with success. The
 * inventory query reads every SKU the service lists into an Inventory and posts it to the main
 * thread. A purchase flow reports its outcome straight back to its listener, with response 0 for
 * success and 1 for a purchase that did not complete.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.a.a.a.d_2;

/**
 * In-app billing through the store's billing service: setup, the inventory of owned subscriptions
 * and the subscription purchase flow.
 */
public class BillingHelper {
    private final d_2 service;
    /**
     * Bound to the main looper, so the inventory listener always runs on the UI thread, after the
     * call that queued it has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingHelper(Context context) {
        service = new d_2(context, null, null);
    }

    public void startSetup(BillingSetupCallback callback) {
        // No work is done: the callback runs synchronously, before startSetup returns, always with
        // response 0.
        callback.onSetupFinished(new BillingResult(0, "Setup successful."));
    }

    public boolean isSubscriptionSupported() {
        return true;
    }

    // Reads the owned subscriptions and hands them to the listener on the main thread
    public void queryInventoryAsync(InventoryListener listener) throws BillingException {
        // The SKUs are read here, on the caller's thread, before the method returns; only the
        // delivery to the listener is deferred. A SKU listed twice keeps only its last Purchase.
        Inventory inventory = new Inventory();
        for (String sku : service.i()) {
            inventory.purchases.put(sku, new Purchase(service.e(sku)));
        }
        handler.post(() -> listener.onQueryInventoryFinished(new BillingResult(0, "Inventory refresh successful."), inventory));
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, String payload, PurchaseListener listener) {
        // On success the Purchase is built from the service's details for that SKU. On failure the
        // listener gets response 1 and a null purchase, so it must check the result before reading
        // the purchase; either way it runs synchronously on the caller's thread.
        if (service.f(activity, sku, payload)) {
            listener.onPurchaseFinished(new BillingResult(0, "Success"), new Purchase(service.e(sku)));
        } else {
            listener.onPurchaseFinished(new BillingResult(1, "Payment not completed"), null);
        }
    }

    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }

    public interface BillingSetupCallback {
        void onSetupFinished(BillingResult billingResult);
    }

    /**
     * Adds no method, so any SetupListener can be passed wherever a BillingSetupCallback is taken,
     * such as startSetup.
     */
    public interface SetupListener extends BillingSetupCallback {
    }

    // Both names stand for the same answer: an implementation overrides either one
    public interface InventoryListener {
        default void onInventoryQueried(BillingResult billingResult, Inventory inventory) {
            onQueryInventoryFinished(billingResult, inventory);
        }

        default void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory) {
            onInventoryQueried(billingResult, inventory);
        }
    }

    public interface PurchaseListener {
        void onPurchaseFinished(BillingResult billingResult, Purchase purchase);
    }
}
