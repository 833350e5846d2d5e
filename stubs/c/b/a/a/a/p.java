/*
 * Immutable record of one purchase, set entirely through its constructor.
 */
package c.b.a.a.a;

/**
 * Stand-in for the billing processor's transaction details of a purchase.
 */
public class p {
    public final String productId;
    public final long purchaseTime;
    public final boolean autoRenewing;
    public final int purchaseState;
    public final String developerPayload;

    public p(String productId, long purchaseTime, boolean autoRenewing, int purchaseState, String developerPayload) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
    }
}
