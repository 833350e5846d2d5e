package c.a.f.a.f;

/**
 * Stand-in for a VPN server of the backend: a() is its address.
 */
public class g_2 {
    private final String address;

    public g_2(String address) {
        this.address = address;
    }

    public String a() {
        return address;
    }
}
