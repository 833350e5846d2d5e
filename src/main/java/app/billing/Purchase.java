/*
 * Exposes the fields of a store details object under readable names, reading them on each call
 * rather than copying them when built.
 */
package app.billing;

import c.b.a.a.a.p;

/**
 * A purchase held by the store.
 */
public class Purchase {
    private final p details;

    public Purchase(p details) {
        this.details = details;
    }

    public String getSku() {
        return details.productId;
    }

    public long getPurchaseTime() {
        return details.purchaseTime;
    }

    public boolean isAutoRenewing() {
        return details.autoRenewing;
    }

    // Purchased, and neither cancelled nor refunded
    public boolean isActive() {
        // Only state 0 counts as active; every other value returns false.
        return details.purchaseState == 0;
    }

    public String getDeveloperPayload() {
        return details.developerPayload;
    }
}
