/*
 * Receives callbacks from the d_2 billing client on behalf of PremiumActivity, and reads each
 * result back from the client that PremiumActivity.getBillingClient returns. The no-argument a()
 * only logs every string that h() and i() return. b() looks up three entries by the activity's
 * monthly, six-month and yearly SKU ids and saves each entry's o field to preferences under its
 * own key. The overloads that take an error code or a product id do nothing.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.field.speedvpn.activity.PremiumActivity;

import c.b.a.a.a.d_2;
import c.b.a.a.a.n;
import c.b.a.a.a.p;

public class BillingLoadListener implements d_2.b_2 {
    public final PremiumActivity activity;

    public BillingLoadListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public void a() {
        for (String oneTimeProduct : PremiumActivity.getBillingClient(this.activity).h()) {
            Log.d("LOG_TAG", "Owned Managed Product: " + oneTimeProduct);
        }
        for (String subscription : PremiumActivity.getBillingClient(this.activity).i()) {
            Log.d("LOG_TAG", "Owned Subscription: " + subscription);
        }
    }

    @Override
    public void b() {
        n monthlySkuDetail = PremiumActivity.getBillingClient(this.activity).d(this.activity.monthlySkuId);
        n sixmonthSkuDetail = PremiumActivity.getBillingClient(this.activity).d(this.activity.sixMonthSkuId);
        n yearlySkuDetail = PremiumActivity.getBillingClient(this.activity).d(this.activity.yearlySkuId);
        // A null monthly entry shows a message and returns before any price key is written.
        if (monthlySkuDetail == null) {
            this.activity.showMessage("Failed to load subscription details");
            return;
        }
        PremiumActivity.getPrefs(this.activity).putString("monthly_sub_cost", monthlySkuDetail.o);
        PremiumActivity.getPrefs(this.activity).putString("six_months_sub_cost", sixmonthSkuDetail.o);
        PremiumActivity.getPrefs(this.activity).putString("yearly_sub_cost", yearlySkuDetail.o);
    }

    @Override
    public void a(int errorCode, @Nullable Throwable error) {
    }

    @Override
    public void a(@NonNull String productId, @Nullable p details) {
    }
}
