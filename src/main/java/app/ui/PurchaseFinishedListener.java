/*
 * Handles the end of a purchase flow for PremiumActivity. A failed result, or a purchase that
 * fails verifyPurchase, shows an error message. A verified purchase of one of the three plan SKUs
 * is saved to preferences with its purchase time, the UI is refreshed, a thank-you alert is shown,
 * and the subscription fields are set from the purchase.
 */
package app.ui;

import com.field.speedvpn.activity.PremiumActivity;

import app.billing.BillingHelper;
import app.billing.BillingResult;
import app.billing.Purchase;

public class PurchaseFinishedListener implements BillingHelper.PurchaseListener {
    public final PremiumActivity activity;

    public PurchaseFinishedListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onPurchaseFinished(BillingResult billingResult, Purchase purchase) {
        // When there is no billingHelper, the result is ignored.
        if (this.activity.billingHelper == null) {
        } else if (billingResult.isFailure()) {
            this.activity.showMessage("Error purchasing: " + billingResult);
        } else if (this.activity.verifyPurchase(purchase)) {
            // A verified purchase whose SKU matches none of the three plan ids changes nothing.
            if (purchase.getSku().equals(this.activity.monthlySkuId) || purchase.getSku().equals(this.activity.sixMonthSkuId) || purchase.getSku().equals(this.activity.yearlySkuId)) {
                PremiumActivity.getPrefs(this.activity).putString("inappskuunit", purchase.getSku());
                PremiumActivity.getPrefs(this.activity).putLong("purchasetime", Long.valueOf(purchase.getPurchaseTime()));
                this.activity.refreshUi();
                this.activity.showAlert("Thank you for subscribing to Brightwave!");
                this.activity.isSubscribed = true;
                this.activity.isAutoRenewing = purchase.isAutoRenewing();
                this.activity.currentSku = purchase.getSku();
            }
        } else {
            this.activity.showMessage("Error purchasing. Authenticity verification failed.");
        }
    }
}
