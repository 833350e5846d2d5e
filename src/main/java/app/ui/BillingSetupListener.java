/*
 * Handles the end of in-app billing setup for UIActivity. On success it registers a receiver for
 * purchase updates, then starts an asynchronous inventory query whose result goes to the
 * activity's inventoryListener. A failed setup only shows an error.
 */
package app.ui;

import android.content.IntentFilter;

import com.field.speedvpn.activity.UIActivity;

import app.billing.BillingBroadcastReceiver;
import app.billing.BillingResult;
import app.billing.BillingHelper.BillingException;
import app.billing.BillingHelper.BillingSetupCallback;

public class BillingSetupListener implements BillingSetupCallback {
    public final UIActivity activity;

    public BillingSetupListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(BillingResult billingResult) {
        if (!billingResult.isSuccess()) {
            this.activity.showError("Problem setting up in-app billing: " + billingResult);
            return;
        }
        if (this.activity.billingHelper == null) {
            return;
        }
        // The receiver for the PURCHASES_UPDATED action is registered before the query starts, so
        // updates broadcast while the query runs still reach it.
        this.activity.purchasesReceiver = new BillingBroadcastReceiver(this.activity);
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        this.activity.registerReceiver(this.activity.purchasesReceiver, intentFilter);
        try {
            this.activity.billingHelper.queryInventoryAsync(this.activity.inventoryListener);
        } catch (BillingException e) {
            // The query is not retried; the failure is only reported, and the receiver registered
            // above stays in place.
            this.activity.showError("Error querying inventory. Another async operation in progress.");
        }
    }
}
