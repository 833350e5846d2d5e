/*
 * Turns the billing helper's inventory result into the activity's subscription state. It chooses
 * one active SKU as purchasedSku, sets isSubscribed and isPremium, saves the SKU and its purchase
 * time to preferences, then calls onInventoryChecked.
 */
package app.ui;

import com.field.speedvpn.activity.UIActivity;

import app.billing.BillingResult;
import app.billing.Inventory;
import app.billing.Purchase;
import app.billing.BillingHelper.InventoryListener;

public class InventoryQueryListener implements InventoryListener {
    public final UIActivity activity;

    public InventoryQueryListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInventoryQueried(BillingResult billingResult, Inventory inventory) {
        // Without a helper the callback returns before onInventoryChecked, so the activity is not
        // notified at all.
        if (this.activity.billingHelper == null) {
            return;
        }
        // A failed query still calls onInventoryChecked, with the subscription fields left as they
        // were.
        if (billingResult.isFailure()) {
            this.activity.showError("Failed to query inventory: " + billingResult);
            UIActivity.onInventoryChecked(this.activity);
            return;
        }
        Purchase monthlyPurchase = inventory.getPurchase(this.activity.monthlySku);
        Purchase sixMonthsPurchase = inventory.getPurchase(this.activity.sixMonthsSku);
        Purchase yearlyPurchase = inventory.getPurchase(this.activity.yearlySku);
        boolean z = false;
        // Priority example: with both monthly and yearly active, purchasedSku becomes the monthly
        // SKU; yearly is chosen only when neither earlier one is active.
        if (monthlyPurchase != null && monthlyPurchase.isActive()) {
            this.activity.purchasedSku = this.activity.monthlySku;
            this.activity.isSubscribed = true;
        } else if (sixMonthsPurchase != null && sixMonthsPurchase.isActive()) {
            this.activity.purchasedSku = this.activity.sixMonthsSku;
            this.activity.isSubscribed = true;
        } else if (yearlyPurchase == null || !yearlyPurchase.isActive()) {
            this.activity.purchasedSku = "";
            this.activity.isSubscribed = false;
        } else {
            this.activity.purchasedSku = this.activity.yearlySku;
            this.activity.isSubscribed = true;
        }
        // isPremium uses isPurchaseValid rather than isActive, so it can differ from isSubscribed;
        // any one of the three passing makes it true.
        this.activity.isPremium = (monthlyPurchase != null && this.activity.isPurchaseValid(monthlyPurchase)) || (sixMonthsPurchase != null && this.activity.isPurchaseValid(sixMonthsPurchase)) || (yearlyPurchase != null && this.activity.isPurchaseValid(yearlyPurchase)) ? true : z;
        if (this.activity.purchasedSku != "") {
            this.activity.prefs.putString("inappskuunit", this.activity.purchasedSku);
            // The saved time belongs to the purchase chosen above, read again from the inventory
            // by its SKU.
            this.activity.prefs.putLong("purchasetime", Long.valueOf(inventory.getPurchase(this.activity.purchasedSku).getPurchaseTime()));
        }
        UIActivity.onInventoryChecked(this.activity);
    }
}
