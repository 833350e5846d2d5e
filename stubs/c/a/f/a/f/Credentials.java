package c.a.f.a.f;

import java.util.List;

/**
 * Stand-in for the VPN backend's session credentials: the country they were issued for and its
 * servers n().
 */
public class Credentials {
    public final String country;
    private final List<g_2> servers;

    public Credentials(String country, List<g_2> servers) {
        this.country = country;
        this.servers = servers;
    }

    public List<g_2> n() {
        return servers;
    }
}
