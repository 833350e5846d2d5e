package app.billing;

/**
 * The premium screen's name for the purchases-updated receiver.
 */
public class BillingReceiver extends BillingBroadcastReceiver {
    /**
     * Adds nothing, so it behaves exactly like BillingBroadcastReceiver.
     */
    public BillingReceiver(Listener listener) {
        super(listener);
    }
}
