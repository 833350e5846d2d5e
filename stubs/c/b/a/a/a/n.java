package c.b.a.a.a;

/**
 * Stand-in for the billing processor's listing details: o is the price text.
 */
public class n {
    public final String o;

    public n(String priceText) {
        this.o = priceText;
    }
}
