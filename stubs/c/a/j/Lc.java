package c.a.j;

import c.a.f.a.f.Credentials;

/**
 * Stand-in for the VPN SDK's session info.
 */
public class Lc {
    private final Credentials credentials;

    public Lc(Credentials credentials) {
        this.credentials = credentials;
    }

    public Credentials e() {
        return credentials;
    }
}
