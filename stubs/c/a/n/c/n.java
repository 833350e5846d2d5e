package c.a.n.c;

/**
 * Stand-in for the VPN SDK's exception.
 */
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
