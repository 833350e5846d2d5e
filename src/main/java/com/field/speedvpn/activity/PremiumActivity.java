/*
 * Shows the three subscription plans with prices saved in preferences, marks the current SKU and
 * buys the plan held in selectedSku. onCreate finds the views, sets the plan click listeners,
 * creates prefs, starts a d_2 client with a load listener, sets up BillingHelper and draws the
 * screen once. A purchases-updated broadcast queries the inventory again through
 * inventoryListener, and hideLoading hides the spinner and redraws. The public fields and static
 * accessors leave this state open to code outside the class.
 */
package com.field.speedvpn.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.field.speedvpn.R;

import app.billing.BillingBroadcastReceiver;
import app.billing.BillingHelper;
import app.billing.Purchase;
import app.prefs.Prefs;
import app.ui.BillingLoadListener;
import app.ui.BillingSetupListener2;
import app.ui.InventoryQueryListener2;
import app.ui.MonthlyPlanClickListener;
import app.ui.PurchaseFinishedListener;
import app.ui.SixMonthPlanClickListener;
import app.ui.YearlyPlanClickListener;
import c.b.a.a.a.d_2;

/**
 * The three subscription plans with their prices, the current plan, and buying one.
 */
public class PremiumActivity extends AppCompatActivity implements BillingBroadcastReceiver.Listener {
    public String monthlySkuId = "speedvpn_monthly";
    public String sixMonthSkuId = "speedvpn_six_months";
    public String yearlySkuId = "speedvpn_yearly";
    /**
     * Null until it is assigned; launchPurchase must not run before it holds one of the SKUs
     * above.
     */
    public String selectedSku;
    /**
     * Empty means no plan, and refreshUi then shows the no-plan text.
     */
    public String currentSku = "";
    public boolean isAutoRenewing;
    public boolean isSubscribed;
    public BillingHelper billingHelper;
    /**
     * Null unless it is assigned; onDestroy unregisters it only when it is set.
     */
    public BillingBroadcastReceiver billingReceiver;
    public BillingHelper.InventoryListener inventoryListener = new InventoryQueryListener2(this);
    private d_2 billingClient;
    private Prefs prefs;
    private View loading;
    private TextView monthly;
    private TextView sixMonths;
    private TextView yearly;
    private TextView currentPlan;

    public static d_2 getBillingClient(PremiumActivity activity) {
        return activity.billingClient;
    }

    public static Prefs getPrefs(PremiumActivity activity) {
        return activity.prefs;
    }

    public static void launchPurchase(PremiumActivity activity) {
        // The package name goes in as the developer payload. verifyPurchase compares against that
        // same value, so a purchase started here passes when the store returns the payload
        // unchanged.
        activity.billingHelper.launchSubscriptionPurchaseFlow(activity, activity.selectedSku, activity.getPackageName(), new PurchaseFinishedListener(activity));
    }

    public static void hideLoading(PremiumActivity activity) {
        activity.loading.setVisibility(View.GONE);
        // Redraws so the plan texts match the current prefs and currentSku.
        activity.refreshUi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        loading = findViewById(R.id.loading);
        monthly = findViewById(R.id.plan_monthly);
        sixMonths = findViewById(R.id.plan_six_months);
        yearly = findViewById(R.id.plan_yearly);
        currentPlan = findViewById(R.id.current_plan);
        monthly.setOnClickListener(new MonthlyPlanClickListener(this));
        sixMonths.setOnClickListener(new SixMonthPlanClickListener(this));
        yearly.setOnClickListener(new YearlyPlanClickListener(this));
        // prefs must exist before refreshUi, at the end of onCreate, reads the prices.
        prefs = new Prefs(this);
        billingClient = new d_2(this, null, new BillingLoadListener(this));
        billingClient.c();
        billingHelper = new BillingHelper(this);
        // Setup answers synchronously, so the setup listener has already run when refreshUi draws
        // the screen.
        billingHelper.startSetup(new BillingSetupListener2(this));
        refreshUi();
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so a
        // null receiver is skipped.
        if (billingReceiver != null) {
            unregisterReceiver(billingReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void receivedBroadcast() {
        try {
            // Any broadcast triggers a full inventory query; the result reaches inventoryListener
            // on the main thread.
            billingHelper.queryInventoryAsync(inventoryListener);
        } catch (BillingHelper.BillingException e) {
            showMessage("Error querying inventory. Another async operation in progress.");
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    // A purchase counts only when the store returns the payload this app gave it
    public boolean verifyPurchase(Purchase purchase) {
        // equals is called on the package name, so a null payload simply fails the check.
        return getPackageName().equals(purchase.getDeveloperPayload());
    }

    // Shows the plans' prices and the current plan
    public void refreshUi() {
        // Each price fills its plan's string template. A price never saved is the empty string, so
        // the template then shows no amount.
        monthly.setText(getString(R.string.plan_monthly, prefs.getString("monthly_sub_cost", "")));
        sixMonths.setText(getString(R.string.plan_six_months, prefs.getString("six_months_sub_cost", "")));
        yearly.setText(getString(R.string.plan_yearly, prefs.getString("yearly_sub_cost", "")));
        // A non-empty currentSku is shown as is, for example speedvpn_yearly.
        currentPlan.setText(currentSku.isEmpty() ? getString(R.string.no_plan) : getString(R.string.current_plan, currentSku));
    }
}
