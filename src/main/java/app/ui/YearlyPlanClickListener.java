/*
 * Click handler for the yearly plan. When billingHelper reports subscription support, it records
 * the yearly SKU id as selectedSku and starts the purchase flow. Otherwise it shows a
 * not-supported message.
 */
package app.ui;

import android.view.View;

import com.field.speedvpn.activity.PremiumActivity;

public class YearlyPlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public YearlyPlanClickListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.billingHelper.isSubscriptionSupported()) {

            this.activity.selectedSku = this.activity.yearlySkuId;
            PremiumActivity.launchPurchase(this.activity);
            return;
        }
        this.activity.showMessage("Subscriptions not supported on your device yet. Sorry!");
    }
}
