/*
 * Handles the result of billing setup for PremiumActivity. A failure shows a message. On success
 * it registers a BillingReceiver for purchase-update broadcasts, then starts an asynchronous
 * inventory query whose result goes to the activity's inventoryListener.
 */
package app.ui;

import android.content.IntentFilter;

import com.field.speedvpn.activity.PremiumActivity;

import app.billing.BillingHelper;
import app.billing.BillingReceiver;
import app.billing.BillingResult;

public class BillingSetupListener2 implements BillingHelper.SetupListener {
    public final PremiumActivity activity;

    public BillingSetupListener2(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onSetupFinished(BillingResult billingResult) {
        if (!billingResult.isSuccess()) {
            this.activity.showMessage("Problem setting up in-app billing: " + billingResult);
        } else if (this.activity.billingHelper != null) {
            this.activity.billingReceiver = new BillingReceiver(this.activity);
            this.activity.registerReceiver(this.activity.billingReceiver, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
            try {
                this.activity.billingHelper.queryInventoryAsync(this.activity.inventoryListener);
            } catch (BillingHelper.BillingException e) {
                this.activity.showMessage("Error querying inventory. Another async operation in progress.");
            }
        }
    }
}
