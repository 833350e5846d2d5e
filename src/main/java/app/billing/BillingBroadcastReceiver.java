/*
 * Turns each broadcast it receives into a single receivedBroadcast call on the listener passed in
 * at construction, ignoring the intent's contents.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its listener that the store's purchases were updated.
 */
public class BillingBroadcastReceiver extends BroadcastReceiver {
    private final Listener listener;

    public BillingBroadcastReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Which intents arrive depends on how the receiver is registered; any of them triggers the
        // same call.
        listener.receivedBroadcast();
    }

    public interface Listener {
        void receivedBroadcast();
    }
}
