package c.a.f.a.f;

/**
 * Stand-in for the VPN backend's traffic answer: bytes received a() and sent b() in the session.
 */
public class h_2 {
    private final long received;
    private final long sent;

    public h_2(long received, long sent) {
        this.received = received;
        this.sent = sent;
    }

    public long a() {
        return received;
    }

    public long b() {
        return sent;
    }
}
