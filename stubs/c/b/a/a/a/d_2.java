package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the app store's billing processor (the billing service is not rebuilt). It lists the
 * products of billing-catalogue.properties and answers unpaid: it takes no payment, and holds no
 * purchase unless a test's own call puts one in {@link #owned}.
 */
public class d_2 {
    public static final Map<String, p> owned = new LinkedHashMap<>();
    private static final Properties catalogue = new Properties();
    private final b_2 handler;

    static {
        try (InputStream in = d_2.class.getResourceAsStream("/billing-catalogue.properties")) {
            catalogue.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public d_2(Context context, String licenseKey, b_2 handler) {
        this.handler = handler;
    }

    // Connects to the store: ready, then what it holds is restored
    public void c() {
        handler.b();
        handler.a();
    }

    // Listing details of a product, or null when the store does not sell it
    public n d(String productId) {
        String price = catalogue.getProperty(productId);
        return price == null ? null : new n(price);
    }

    // Owned one-time products: the store sells none
    public List<String> h() {
        return new ArrayList<>();
    }

    // Owned subscriptions
    public List<String> i() {
        return new ArrayList<>(owned.keySet());
    }

    public p e(String productId) {
        return owned.get(productId);
    }

    // Subscribes when paid; no payment is taken here
    public boolean f(Activity activity, String productId, String developerPayload) {
        return false;
    }

    public interface b_2 {
        void a(String productId, p details);

        void a(int errorCode, Throwable error);

        void b();

        void a();
    }
}
