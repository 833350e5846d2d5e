/*
 * Filled by BillingHelper through the package-private map; getPurchase returns null for a SKU it
 * does not hold.
 */
package app.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases, by SKU.
 */
public class Inventory {
    final Map<String, Purchase> purchases = new HashMap<>();

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
