package c.a.j.i;

import java.util.List;

/**
 * Stand-in for the VPN SDK's traffic rule: the domains it names, and its builder b_3.
 */
public class b_2 {
    public final List<String> domains;

    public b_2(List<String> domains) {
        this.domains = domains;
    }

    public static class b_3 {
        public static b_3 b() {
            return new b_3();
        }

        public b_2 a(List<String> domains) {
            return new b_2(domains);
        }
    }
}
