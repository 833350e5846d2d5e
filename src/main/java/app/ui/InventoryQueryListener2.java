/*
 * Turns an inventory query result into PremiumActivity's subscription state. After a successful
 * query it looks up the purchases for the monthly, six-month and yearly SKU ids. It takes
 * currentSku and isAutoRenewing from the first auto-renewing one in that order, and sets
 * isSubscribed when any of the three passes verifyPurchase. It then stores the chosen SKU and its
 * purchase time in preferences. The loading indicator is hidden after both a failure and a
 * success.
 */
package app.ui;

import com.field.speedvpn.activity.PremiumActivity;

import app.billing.BillingHelper;
import app.billing.BillingResult;
import app.billing.Inventory;
import app.billing.Purchase;

public class InventoryQueryListener2 implements BillingHelper.InventoryListener {
    public final PremiumActivity activity;

    public InventoryQueryListener2(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult billingResult, Inventory inventory) {
        // When there is no billingHelper, the result is dropped and the loading indicator is left
        // as it is.
        if (this.activity.billingHelper == null) {
        } else if (billingResult.isFailure()) {
            this.activity.showMessage("Failed to query inventory: " + billingResult);
            PremiumActivity.hideLoading(this.activity);
        } else {
            Purchase monthlyPurchase = inventory.getPurchase(this.activity.monthlySkuId);
            Purchase sixmonthlyPurchase = inventory.getPurchase(this.activity.sixMonthSkuId);
            Purchase yearlyPurchase = inventory.getPurchase(this.activity.yearlySkuId);
            // The order sets precedence: if both the monthly and the yearly purchase auto-renew,
            // currentSku becomes the monthly id.
            if (monthlyPurchase != null && monthlyPurchase.isAutoRenewing()) {
                this.activity.currentSku = this.activity.monthlySkuId;
                this.activity.isAutoRenewing = true;
            } else if (sixmonthlyPurchase != null && sixmonthlyPurchase.isAutoRenewing()) {
                this.activity.currentSku = this.activity.sixMonthSkuId;
                this.activity.isAutoRenewing = true;
            } else if (yearlyPurchase != null && yearlyPurchase.isAutoRenewing()) {
                this.activity.currentSku = this.activity.yearlySkuId;
                this.activity.isAutoRenewing = true;
            } else {
                this.activity.currentSku = "";
                this.activity.isAutoRenewing = false;
            }
            // isSubscribed is decided apart from auto-renewal. A verified monthly purchase that
            // does not renew makes it true while currentSku stays empty.
            this.activity.isSubscribed = (monthlyPurchase != null && this.activity.verifyPurchase(monthlyPurchase)) || (sixmonthlyPurchase != null && this.activity.verifyPurchase(sixmonthlyPurchase)) || ((yearlyPurchase != null && this.activity.verifyPurchase(yearlyPurchase)));
            if (this.activity.currentSku != "") {
                PremiumActivity.getPrefs(this.activity).putString("inappskuunit", this.activity.currentSku);
                PremiumActivity.getPrefs(this.activity).putLong("purchasetime", Long.valueOf(inventory.getPurchase(this.activity.currentSku).getPurchaseTime()));
            }
            PremiumActivity.hideLoading(this.activity);
        }
    }
}
