/*
 * Reacts to the activity's billing processor through b_2. It copies each subscription SKU's o
 * value into the activity's preferences and logs the items from h() and i(); the callbacks that
 * take parameters take no action.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.field.speedvpn.activity.UIActivity;

import java.util.Iterator;

import c.b.a.a.a.n;
import c.b.a.a.a.p;
import c.b.a.a.a.d_2.b_2;

public class BillingSubscriptionListener implements b_2 {
    public final UIActivity activity;

    public BillingSubscriptionListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull String productId, @Nullable p details) {
    }

    @Override
    public void a(int errorCode, @Nullable Throwable error) {
    }

    @Override
    public void b() {
        // getBillingProcessor is called afresh for each SKU, and each d lookup uses the SKU string
        // held on the activity.
        n monthlyDetails = UIActivity.getBillingProcessor(this.activity).d(this.activity.monthlySku);
        n sixMonthsDetails = UIActivity.getBillingProcessor(this.activity).d(this.activity.sixMonthsSku);
        n yearlyDetails = UIActivity.getBillingProcessor(this.activity).d(this.activity.yearlySku);
        // When the monthly details are absent nothing is written, so any values saved earlier stay
        // in preferences.
        if (monthlyDetails == null) {
            Log.e(UIActivity.TAG, "Failed to load subscription details");
            return;
        }
        this.activity.prefs.putString("monthly_sub_cost", monthlyDetails.o);
        this.activity.prefs.putString("six_months_sub_cost", sixMonthsDetails.o);
        this.activity.prefs.putString("yearly_sub_cost", yearlyDetails.o);
    }

    @Override
    public void a() {
        // Items from h() are logged as owned managed products and items from i() as owned
        // subscriptions, one debug line each.
        Iterator<String> it = UIActivity.getBillingProcessor(this.activity).h().iterator();
        while (it.hasNext()) {
            Log.d("LOG_TAG", "Owned Managed Product: " + it.next());
        }
        Iterator<String> it2 = UIActivity.getBillingProcessor(this.activity).i().iterator();
        while (it2.hasNext()) {
            Log.d("LOG_TAG", "Owned Subscription: " + it2.next());
        }
    }
}
